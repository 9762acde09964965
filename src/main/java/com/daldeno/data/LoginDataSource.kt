package com.daldeno.data

import com.daldeno.data.model.LoggedInUser
import java.io.IOException
import java.util.UUID

/**
 * Class that handles login and returns a placeholder user.
 */
class LoginDataSource {

    fun login(username: String, password: String): Result<LoggedInUser> {
        return try {
            // todo: handle loggedInUser authentication
            val uuid = UUID.randomUUID().toString()
            val fakeUser = LoggedInUser(uuid,"Jane Doe")
            Result.Success(fakeUser)
        } catch (e: Throwable) {
            Result.Error(IOException("Error logging in", e))
        }
    }

    fun logout() {
        // todo: revoke authentication
    }
}
