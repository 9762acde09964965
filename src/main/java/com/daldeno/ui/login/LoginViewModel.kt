/*
 * Forwards login, version and token-registration requests to ApiRepository.shared and passes each
 * result's success flag to the caller's callback. Login also records the outcome in _uidval: null
 * before any attempt, the returned uid on success, and an empty string on failure or a missing
 * uid.
 */
package com.daldeno.ui.login

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrario.cloudlaw.api.ApiRepository
import com.daldeno.data.model.AwsRegTokenBase
import com.daldeno.data.model.LoginBodyNew

class LoginViewModel : ViewModel() {

    val _uidval = MutableLiveData<String>()

    init {
        _uidval.value = null

    }

    fun getlogin(loginInfo: LoginBodyNew, completed: (success: Boolean) -> Unit) {
        ApiRepository.shared.getlogin(loginInfo) { success, uid ->
            if (success) {
                // A successful response without a uid counts as a failure, so completed receives
                // false instead of success.
                if (uid == null) {
                    _uidval.value = ""
                    completed(false)
                    return@getlogin
                } else {
                    _uidval.value = uid
                }
            } else {
                _uidval.value = ""
            }
            completed(success)
        }
    }

    fun getVersion(completed: (success: Boolean) -> Unit) {
        ApiRepository.shared.getVersion { success, ver ->
            completed(success)
        }
    }

    fun getAwsRegToken(rtoken: AwsRegTokenBase, completed: (success: Boolean) -> Unit) {
        ApiRepository.shared.regToken(rtoken) { success, msg ->
            completed(success)
        }

    }


    // Username validation check
    private fun isUserNameValid(username: String): Boolean {
        // Input containing '@' must match the full email pattern; any other non-blank text is
        // accepted.
        return if (username.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(username).matches()
        } else {
            username.isNotBlank()
        }
    }

    // Password validation check
    private fun isPasswordValid(password: String): Boolean {
        // Six or more characters pass; "abcde" fails.
        return password.length > 5
    }
}
