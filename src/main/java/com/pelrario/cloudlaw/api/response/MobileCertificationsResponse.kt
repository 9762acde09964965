/*
 * Pairs a MobileCertificationsData payload with an integer code and a message string.
 */
package com.pelrario.cloudlaw.api.response

data class MobileCertificationsResponse(
    val response: MobileCertificationsData,
    val code: Int,
    val message: String
)
