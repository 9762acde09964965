/*
 * Generic response envelope whose data may be null; Gson fills each field from the JSON key named
 * in its annotation.
 */
package com.pelrario.cloudlaw.api.response

import com.google.gson.annotations.SerializedName

data class ApiResponse<out T>(
        @SerializedName("status")
        val status: String,
        @SerializedName("data")
        val data: T?,
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String)
