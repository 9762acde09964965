/*
 * Groups a token with its device OS and device type as plain strings.
 */
package com.daldeno.data.model

data class FcmTokenInfo(
    val token: String,
    val deviceOS: String,
    val deviceType: String
)
