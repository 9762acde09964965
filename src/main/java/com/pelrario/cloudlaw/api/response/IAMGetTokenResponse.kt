/*
 * Wraps a token payload with an integer code and a message.
 */
package com.pelrario.cloudlaw.api.response

data class IAMGetTokenResponse(
    val response: IAMGetTokenData,
    val code: Int,
    val message: String
)
