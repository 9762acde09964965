/*
 * Immutable data class pairing an email string with a name string.
 */
package com.pelrario.cloudlaw.api.response

data class FindIDData(
        val email: String,
        val name: String
)
