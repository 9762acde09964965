/*
 * Maps a user's JSON keys to three Int fields and two String fields through Gson.
 */
package com.daldeno.data.model

import com.google.gson.annotations.SerializedName

/**
 * isMobileUser is held as an Int, not a Boolean.
 */
data class User(
    @SerializedName("myLFID") val myLFID: Int,
    @SerializedName("userID") val userID: Int,
    @SerializedName("isMobileUser") val isMobileUser: Int,
    @SerializedName("loginID") val loginID: String,
    @SerializedName("userName") val userName: String,
)
