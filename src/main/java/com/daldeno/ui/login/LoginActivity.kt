/*
 * Shows the login form, sends the company choice, credentials, field-user flag and device details
 * through LoginViewModel, and routes on the result. On success with a non-empty guid it saves the
 * guid and flags to shared preferences, registers the push token and opens MainActivity. Any other
 * outcome hides the loading view and shows a failure toast.
 */
package com.daldeno.ui.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.daldeno.BuildConfig
import com.daldeno.C
import com.daldeno.R
import com.daldeno.data.SPHelper
import com.daldeno.data.UniqueID
import com.daldeno.data.model.AwsRegToken
import com.daldeno.data.model.AwsRegTokenBase
import com.daldeno.data.model.LoginBodyNew
import com.daldeno.databinding.ActivityLoginBinding
import com.daldeno.ui.main.MainActivity

import java.util.Locale

class LoginActivity : AppCompatActivity() {
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = SPHelper.defaultPrefs(applicationContext)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // 회사 선택: 두번째가 ishumaxnetworks
        binding.spinner.adapter = ArrayAdapter.createFromResource(this, R.array.humax_co_arr, android.R.layout.simple_spinner_dropdown_item)
        // Restores the last company choice from the shared flag; position 1 stands for true,
        // matching the check in the click handler.
        binding.spinner.setSelection(if (C.ishumaxnetworks) 1 else 0)

        binding.login.setOnClickListener {
            // The shared flag is set before the request, so it keeps the new choice even when
            // login fails.
            C.ishumaxnetworks = binding.spinner.selectedItemPosition == 1
            binding.loading.visibility = View.VISIBLE
            val id = binding.username.text.toString()
            val isFieldJob = binding.cbFielduser.isChecked
            // The device id comes from Settings.Secure ANDROID_ID, or an empty string when that is
            // null.
            val loginInfo = LoginBodyNew(BuildConfig.APPLICATION_ID, UniqueID.getAndroidID(this), Build.MODEL, id,
                binding.password.text.toString(), if (isFieldJob) "Y" else "N", Locale.getDefault().language)

            loginViewModel.getlogin(loginInfo) { success ->
                val guid = loginViewModel._uidval.value
                // A successful callback with a null or empty guid is still treated as a failed
                // login.
                if (success && !guid.isNullOrEmpty()) {
                    SPHelper[prefs, "guid"] = guid
                    SPHelper[prefs, "isfieldjob"] = isFieldJob
                    SPHelper[prefs, "ishumaxnetworks"] = C.ishumaxnetworks
                    SPHelper[prefs, "savedishumax"] = true
                    // The empty callback ignores the registration outcome, and MainActivity is
                    // started right after this call.
                    loginViewModel.getAwsRegToken(AwsRegTokenBase(AwsRegToken(id, C.fcmToken, guid, "android", Build.MODEL, UniqueID.getAndroidID(this)))) { }

                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    // Hiding the loading view leaves the form usable for another attempt.
                    binding.loading.visibility = View.GONE
                    Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
