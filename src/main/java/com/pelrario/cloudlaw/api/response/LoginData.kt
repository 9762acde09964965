/*
 * Login result with a User, its token string and an optional reToken that may be null.
 */
package com.pelrario.cloudlaw.api.response

import com.google.gson.annotations.SerializedName
import com.daldeno.data.model.User

data class LoginData(
    @SerializedName("user")
    val user: User,
    @SerializedName("token")
    val token: String,
    @SerializedName("reToken")
    val reToken: String?
)
