/*
 * Holds an access token with integer now and expired_at values.
 */
package com.pelrario.cloudlaw.api.response

data class IAMGetTokenData(
    val access_token: String,
    val now: Int,
    val expired_at: Int
)
