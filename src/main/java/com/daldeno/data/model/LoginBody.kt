/*
 * Login request body for Gson, where fcmTokenInfo is a plain String rather than an FcmTokenInfo
 * object.
 */
package com.daldeno.data.model

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("loginID") val loginID: String,
    @SerializedName("password") val password: String,
    @SerializedName("fcmTokenInfo") val fcmTokenInfo: String,
)
