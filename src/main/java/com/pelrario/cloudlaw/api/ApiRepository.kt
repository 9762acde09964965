/*
 * Wraps ApiService calls in callback-style functions that enqueue each request asynchronously and
 * report a success flag plus a parsed value through onResult. login and getlogin go through
 * ApiClient.shared, and getlogin first calls ApiClient.changeURL so its request runs on a freshly
 * built service. getVersion and regToken use ApiClient.AWSshared and dig their result out of a
 * JsonObject response. A transport failure in every method yields (false, null). One repository is
 * exposed through the companion object.
 */
package com.pelrario.cloudlaw.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelrario.cloudlaw.api.response.ApiResponse
import com.pelrario.cloudlaw.api.response.LoginData
import com.daldeno.BuildConfig
import com.daldeno.data.model.AwsRegTokenBase
import com.daldeno.data.model.LoginBody
import com.daldeno.data.model.LoginBodyNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiRepository {
    fun login(loginID: String, password: String, fcmTokenInfo: String, onResult: (Boolean, ApiResponse<LoginData>?) -> Unit){
        val body = LoginBody(loginID,password, fcmTokenInfo)
        ApiClient.shared.login(body).enqueue(object: Callback<ApiResponse<LoginData>>{
            override fun onResponse(call: Call<ApiResponse<LoginData>>, response: Response<ApiResponse<LoginData>>) {
                // A non-2xx status and an empty body are both reported as (false, null), so the
                // caller cannot tell them apart from a network failure.
                if (response.isSuccessful && response.body() != null) {
                    onResult(true, response.body()!!)
                } else {
                    onResult(false, null)
                }

            }
            override fun onFailure(call: Call<ApiResponse<LoginData>>, t: Throwable) {
                onResult(false, null)
            }
        })
    }

    fun getlogin(loginInfo: LoginBodyNew, onResult: (Boolean, String?) -> Unit) {
        // Rebuilds shared on every call so this request uses whatever C.SERVER_URL holds at that
        // moment.
        ApiClient.changeURL()
        ApiClient.shared.GetLogin(loginInfo.AppID,loginInfo.MacAddress,loginInfo.DeviceName,loginInfo.ID,loginInfo.PASS,loginInfo.IsFieldJob,loginInfo.Language)
            .enqueue(object: Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                    // Only a JSON primitive counts: a body of "abc" gives (true, "abc"), while an
                    // object, array, JSON null or missing body gives (false, null).
                    val output: String? = response.body()?.takeIf { it.isJsonPrimitive }?.getAsString()
                    onResult(output != null, output)
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    onResult(false, null)
                }
            })
    }

    fun getVersion(onResult: (Boolean, Int?) -> Unit) {
        ApiClient.AWSshared.GetVersion()
            .enqueue(object: Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    val o  : JsonObject? = response.body()?.getAsJsonObject("body")
                    val a  : JsonArray? = o?.getAsJsonArray("Items")
                    val i  : JsonElement? = a?.firstOrNull()
                    val io   : JsonObject? = i?.getAsJsonObject()

                    // Expects {"body":{"Items":[{"version":{"N":...}}]}}, and any missing step
                    // along the safe-call chain leaves ver null. getAsInt also parses a numeric
                    // string, e.g. "12" becomes 12.
                    val vers = io?.get("version")?.getAsJsonObject()?.get("N")
                    val ver:Int? = vers?.getAsInt()
                    // Newer version available on the server than the installed one
                    if(ver != null && BuildConfig.VERSION_CODE < ver) {
                        // e.g. VERSION_CODE 10 and ver 12 give (true, 12).
                        onResult(true, ver)
                    } else {
                        // ver equal to or below VERSION_CODE, or a missing version, gives (false,
                        // 0), which differs from the (false, null) of a transport failure.
                        onResult(false, 0)
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    onResult(false, null)
                }
            })
    }

    fun regToken(rtoken: AwsRegTokenBase, onResult: (Boolean, Int?) -> Unit) {
        ApiClient.AWSshared.regToken(rtoken)
            .enqueue(object: Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    val o:JsonElement? = response.body()?.get("body")

                    // Reports true whenever any response arrives, including a non-2xx one, with 1
                    // only when body is exactly the primitive "Success" and 0 otherwise. equals
                    // with a null argument returns false.
                    onResult(true, if ("Success".equals(o?.takeIf { it.isJsonPrimitive }?.asString)) 1 else 0)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    onResult(false, null)
                }

            })
    }

    companion object {
        private var INSTANCE: ApiRepository? = null

        /**
         * Evaluated once when the companion loads: INSTANCE is null then, so a new repository is
         * created and stored in both fields. shared is a var and can be reassigned later without
         * touching INSTANCE.
         */
        var shared: ApiRepository = INSTANCE ?: ApiRepository().also { INSTANCE = it }
    }
}
