// Stand-in for the two servers the app talks to and that can't be had here: the company's intranet server
// (C.SERVER_URL) and the AWS API gateway (C.AWS_SERVER_URL). It answers the four paths that ApiService calls
// from its own data (stubs/accounts.json) on 127.0.0.1. The app's https URLs stay as they are: the JVM's
// proxy settings send OkHttp here, where MockWebServer opens a CONNECT tunnel and speaks TLS with a
// certificate for the servers' names, signed by a CA that the JVM is told to trust.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object StandInServer {
    private val hosts = listOf("m.vendor-a.example", "m.vendor-b.example", "m.vendor-c.example", "api-gateway.example")
    private val data = JsonParser.parseString(File("stubs/accounts.json").readText()).asJsonObject
    private val gson = Gson()

    /** The app version that the gateway says is current; null: it holds none */
    var version: Int? = data["version"].asInt

    /** The params of each push token registered */
    val tokens = CopyOnWriteArrayList<JsonObject>()

    /** Each request answered: method, path and query */
    val requests = CopyOnWriteArrayList<String>()

    private var server: MockWebServer? = null

    private val certificates by lazy {
        val ca = HeldCertificate.Builder().certificateAuthority(0).build()
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in", ca.certificate) }
        val file = File("target/stand-in-ca.p12")
        file.outputStream().use { trust.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        val leaf = HeldCertificate.Builder().signedBy(ca).apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
        HandshakeCertificates.Builder().heldCertificate(leaf).build()
    }

    fun start() {
        if (server != null) return
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    try { answer(request) } catch (e: Exception) { MockResponse().setResponseCode(500) }

                override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            }
            useHttps(certificates.sslSocketFactory(), true)
            start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", port.toString())
        }
    }

    fun stop() {
        server?.shutdown()
        server = null
    }

    private fun account(id: String?, password: String?): JsonObject? =
        data["accounts"].asJsonArray.map { it.asJsonObject }
            .find { it["id"].asString == id && it["password"].asString == password }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun refused() = MockResponse().setResponseCode(401)

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") {
            val host = request.requestLine.split(" ")[1].substringBefore(":")
            return if (host in hosts) MockResponse() else MockResponse().setResponseCode(502)
        }
        val url = request.requestUrl!!
        requests += "${request.method} ${url.encodedPath}?${url.query ?: ""}"
        val body = if (request.bodySize > 0) JsonParser.parseString(request.body.readUtf8()).asJsonObject else null
        return when ("${request.method} ${url.encodedPath}") {
            "GET /HumaxMobile/NonAuth/Login.aspx" ->
                account(url.queryParameter("ID"), url.queryParameter("PASS"))?.let { json(it["guid"].asString) } ?: refused()
            "POST /HumaxMobile/NonAuth/Login.aspx" ->
                account(body!!["loginID"].asString, body["password"].asString)?.let {
                    val user = mapOf("myLFID" to it["myLFID"].asInt, "userID" to it["userID"].asInt, "isMobileUser" to 1,
                        "loginID" to it["id"].asString, "userName" to it["userName"].asString)
                    json(mapOf("status" to "success", "code" to "200", "message" to "OK",
                        "data" to mapOf("user" to user, "token" to UUID.randomUUID().toString())))
                } ?: refused()
            "GET /prod/version-update" ->
                json(mapOf("body" to mapOf("Items" to listOfNotNull(version?.let { mapOf("version" to mapOf("N" to it.toString())) }))))
            "POST /prod/register-token" -> {
                val params = body!!["params"].asJsonObject
                if (params["tokenID"].asString.isEmpty() || params["guid"].asString.isEmpty()) {
                    json(mapOf("body" to "Fail"))
                } else {
                    tokens += params
                    json(mapOf("body" to "Success"))
                }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }
}
