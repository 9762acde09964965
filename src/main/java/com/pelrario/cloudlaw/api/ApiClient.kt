/*
 * Builds two Retrofit ApiService instances when the object is first used. shared targets
 * C.SERVER_URL and AWSshared targets C.AWS_SERVER_URL. Each gets its own Gson converter and its
 * own OkHttp client, whose interceptor adds one header to every outgoing request. All connect,
 * read and write timeouts come from C.REQUEST_TIMEOUT_DURATION in seconds. changeURL repeats the
 * shared setup and replaces shared, so code that reads ApiClient.shared afterwards gets the new
 * instance, while AWSshared is a val and is never rebuilt.
 */
package com.pelrario.cloudlaw.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daldeno.C
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * A var so changeURL can swap it; any caller still holding an earlier reference keeps using
     * the old instance and its old base URL.
     */
    var shared: ApiService
    val AWSshared: ApiService

    init {
        val builder = Retrofit.Builder()

        // Lenient parsing lets this converter accept loosely formed JSON, whereas the AWS
        // converter built below omits setLenient.
        var gson: Gson = GsonBuilder()
            .serializeNulls()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .setLenient()
            .create()


        // Read at build time, so later changes to C.SERVER_URL only take effect after changeURL
        // runs.
        builder.baseUrl(C.SERVER_URL)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(createRequestInterceptorClient())

        shared = builder.build().create(ApiService::class.java)




        val awsBuilder = Retrofit.Builder()

        gson = GsonBuilder()
            .serializeNulls()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()


        awsBuilder.baseUrl(C.AWS_SERVER_URL)

        awsBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        awsBuilder.client(createAwsRequestInterceptorClient())

        AWSshared = awsBuilder.build().create(ApiService::class.java)
    }

    // Rebuilds the shared service so it picks up the current server URL
    fun changeURL() {
        val builder = Retrofit.Builder()

        val  gson = GsonBuilder()
            .serializeNulls()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .setLenient()
            .create()


        builder.baseUrl(C.SERVER_URL)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(createRequestInterceptorClient())

        // Assigned last, so shared keeps pointing at the previous service until the new one is
        // fully built.
        shared = builder.build().create(ApiService::class.java)
    }


    private fun createRequestInterceptorClient(): OkHttpClient {
        // addHeader appends rather than replaces, so a User-Agent already present on the request
        // is kept alongside this one.
        val interceptor = Interceptor { chain ->
            val newRequest = chain.request().newBuilder()
                .addHeader("User-Agent", "android")
                .build()

            chain.proceed(newRequest)
        }

        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(C.REQUEST_TIMEOUT_DURATION.toLong(), TimeUnit.SECONDS)
            .readTimeout(C.REQUEST_TIMEOUT_DURATION.toLong(), TimeUnit.SECONDS)
            .writeTimeout(C.REQUEST_TIMEOUT_DURATION.toLong(), TimeUnit.SECONDS)
            .build()
    }

    private fun createAwsRequestInterceptorClient(): OkHttpClient {
        val interceptor = Interceptor { chain ->
            val newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ")
                .build()

            chain.proceed(newRequest)
        }

        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(C.REQUEST_TIMEOUT_DURATION.toLong(), TimeUnit.SECONDS)
            .readTimeout(C.REQUEST_TIMEOUT_DURATION.toLong(), TimeUnit.SECONDS)
            .writeTimeout(C.REQUEST_TIMEOUT_DURATION.toLong(), TimeUnit.SECONDS)
            .build()
    }

}
