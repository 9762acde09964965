/*
 * Hosts the signed-in web app. onCreate sets up the WebView, pull-to-refresh and a hidden logout
 * area, and on Android 13 and later it asks for the notification permission. It then shows a
 * loading dialog and loads the GUID login page, which it builds from saved preferences. The
 * top-level mainAct and prefs are set here, so any code that reads them needs this activity
 * created first. Logging out clears the saved guid and the cookies before LoginActivity is started
 * and this screen finishes.
 */
package com.daldeno.ui.main

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.daldeno.C
import com.daldeno.data.SPHelper
import com.daldeno.databinding.ActivityMainBinding
import com.daldeno.databinding.LoadingDialogCustomBinding
import com.daldeno.ui.login.LoginActivity
import com.gun0912.tedpermission.normal.TedPermission

import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

/**
 * Both are assigned in onCreate. Reading either before a MainActivity is created throws
 * UninitializedPropertyAccessException.
 */
lateinit var mainAct:MainActivity
lateinit var prefs: SharedPreferences

class MainActivity : AppCompatActivity() {
    lateinit var mywebview: WebView
    var myswipeLayout: SwipeRefreshLayout? = null
    /**
     * Counts the taps still needed before logout. Each tap on the hidden area lowers it by one,
     * and a tap that brings it to 0 or below logs out.
     */
    var logout_cnt = 5
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainAct = this
        prefs = SPHelper.defaultPrefs(applicationContext)

        mywebview = binding.webview
        mywebview.settings.javaScriptEnabled = true        // 자바스크립트 허용
        mywebview.webViewClient = myWebViewClient()

        myswipeLayout = binding.swipeLayout
        // isRefreshing is cleared as soon as the reload is requested, so the spinner does not wait
        // for the page to finish.
        myswipeLayout?.setOnRefreshListener {
            mywebview.reload()
            myswipeLayout?.isRefreshing = false
        }

        // 숨은 로그아웃 영역: 5번 누르면 로그아웃, 4초 동안 누르지 않으면 처음부터
        val intCount = AtomicReference<Int?>(0)
        val tTimer = AtomicReference<Timer?>(null)
        val logoutBtn = AtomicReference<LinearLayout?>(binding.llLogout)
        // Each tap zeroes intCount and starts a fresh timer that ticks every second. Starting from
        // 5, the fifth tap brings logout_cnt to 0, cancels the timer and logs out.
        binding.llLogout.setOnClickListener {
            logout_cnt--
            binding.tvLogoutCnt.text = logout_cnt.toString()
            binding.llLogout.alpha = 1.0f
            intCount.set(0)
            if (logout_cnt <= 0) {
                tTimer.getAndSet(null)?.cancel()
                logoutAction()
            } else {
                val timer = Timer()
                // getAndSet swaps in the new timer and cancels the previous one, so only one reset
                // timer runs at a time.
                tTimer.getAndSet(timer)?.cancel()
                timer.schedule(MainActivityLogoutCountResetClosure(intCount, tTimer, this, logoutBtn), 1000, 1000)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create()
                .setPermissionListener(MainActivityTedpermissionlistenerClosure())
                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .check()
        }

        progressON()
        // With guid "G-1" and isfieldjob true, the URL ends in ?GUID=G-1&IsFieldJob=Y. A missing
        // guid gives an empty GUID value.
        mywebview.loadUrl(C.SERVER_URL + "/Mobile/Login/LoginUseGUID.aspx?GUID=" + SPHelper[prefs, "guid", ""] as String + "&IsFieldJob=" + if (SPHelper[prefs, "isfieldjob", false] as Boolean) "Y" else "N")
    }

    fun progressON() {
        // Returns early while a dialog is showing, so repeated calls do not stack dialogs.
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(this).apply {
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(LoadingDialogCustomBinding.inflate(layoutInflater).root)
            show()
        }
    }

    fun progressOFF() {
        progressDialog?.dismiss()
    }

    fun clearApplicationData(context: Context) {
        // listFiles returns null when the directory can't be listed, and then nothing is deleted.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        CookieManager.getInstance().removeAllCookies(MainActivityClearApplicationDataClosure())
    }

    private fun logoutAction() {
        // The guid is emptied first, so the next MainActivity start sends an empty GUID instead of
        // reusing the old one.
        SPHelper[prefs, "guid"] = ""
        CookieManager.getInstance().removeAllCookies(MainActivityLogoutActionClosure())
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
