/*
 * Login request body whose seven String fields Gson maps to the capitalized JSON keys shown, such
 * as ID and PASS.
 */
package com.daldeno.data.model

import com.google.gson.annotations.SerializedName

/**
 * IsFieldJob is held as a String, not a Boolean.
 */
data class LoginBodyNew(
    @SerializedName("AppID") val AppID: String,
    @SerializedName("MacAddress") val MacAddress: String,
    @SerializedName("DeviceName") val DeviceName: String,
    @SerializedName("ID") val ID: String,
    @SerializedName("PASS") val PASS: String,
    @SerializedName("IsFieldJob") val IsFieldJob: String,
    @SerializedName("Language") val Language: String,
)
