/*
 * Carries a token registration record whose fields Gson reads and writes under the JSON keys
 * given.
 */
package com.daldeno.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared as a non-null String.
 */
data class AwsRegToken(
    @SerializedName("username") val username: String,
    @SerializedName("tokenID") val tokenID: String,
    @SerializedName("guid") val guid: String,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("macAddress") val macAddress: String
)
