/*
 * Holds name and phone strings, either of which may be null.
 */
package com.pelrario.cloudlaw.api.response

data class MobileCertificationsData(
    val name: String?,
    val phone: String?
)
