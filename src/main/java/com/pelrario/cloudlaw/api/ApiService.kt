/*
 * Declares the Retrofit endpoints for login, the version check and token registration. Each method
 * only builds a Call; nothing is sent until the caller executes or enqueues it. Every endpoint
 * sends a No-Authentication header along with JSON content headers. The paths begin with a slash,
 * so Retrofit resolves them from the host root of the base URL and drops any base path.
 */
package com.pelrario.cloudlaw.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelrario.cloudlaw.api.response.ApiResponse
import com.pelrario.cloudlaw.api.response.LoginData
import com.daldeno.data.model.AwsRegTokenBase
import com.daldeno.data.model.LoginBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @Headers(
        "No-Authentication: true",
        "Content-Type: application/json",
        "Accept: application/json")
    /**
     * The converter serializes the body to JSON and parses the reply into ApiResponse<LoginData>.
     */
    @POST("/HumaxMobile/NonAuth/Login.aspx")
    fun login(@Body loginBody: LoginBody): Call<ApiResponse<LoginData>>

    @Headers(
        "No-Authentication: true",
        "Content-Type: application/json",
        "Accept: application/json")
    /**
     * This uses the same path as login, but sends each field as a query parameter and returns raw
     * JSON for the caller to parse.
     */
    @GET("/HumaxMobile/NonAuth/Login.aspx")
    fun GetLogin(
        @Query("AppID") AppID: String,
        @Query("MacAddress") MacAddress: String,
        @Query("DeviceName") DeviceName: String,
        @Query("ID") ID: String,
        @Query("PASS") PASS: String,
        @Query("IsFieldJob") IsFieldJob: String,
        @Query("Language") Language: String
    ): Call<JsonElement>

    @Headers(
        "No-Authentication: true",
        "Content-Type: application/json",
        "Accept: application/json")
    /**
     * The reply is left as an untyped JsonObject.
     */
    @GET("/prod/version-update")
    fun GetVersion(): Call<JsonObject>

    @Headers(
        "No-Authentication: true",
        "Content-Type: application/json",
        "Accept: application/json")
    /**
     * The AwsRegTokenBase argument is sent as the JSON request body.
     */
    @POST("/prod/register-token")
    fun regToken(@Body loginBody: AwsRegTokenBase): Call<JsonObject>
}
