/*
 * Drives the app end to end from LauncherActivity. It follows each started activity the way the
 * system would, and it types the id and pw system properties into LoginActivity. It stops when
 * MainActivity is reached or when a screen starts nothing. Along the way it prints each screen,
 * the latest toast when it stops early, and the page that the main WebView last loaded.
 */
package com.daldeno

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.daldeno.ui.launcher.LauncherActivity
import com.daldeno.ui.login.LoginActivity
import com.daldeno.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app in its host against the stand-in server, as a person would use it:
 * mvn -B test -Dtest=AppRun -Did=<account> -Dpw=<password>
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @Test
    fun run() {
        startHost()
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        println("screen: LauncherActivity")
        // Each pass waits up to idleUntil's limit for the current screen to start another. A null
        // result means the screen stayed put.
        while (activity !is MainActivity) {
            val next = idleUntil { shadowOf(activity).nextStartedActivity }
            if (next == null) {
                println("stays on ${activity.javaClass.simpleName}: ${ShadowToast.getTextOfLatestToast()}")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, next).setup().get()
            println("screen: ${screen.simpleName}")
            if (activity is LoginActivity) {
                // Missing properties fall back to empty strings.
                activity.findViewById<EditText>(R.id.username).setText(System.getProperty("id", ""))
                activity.findViewById<EditText>(R.id.password).setText(System.getProperty("pw", ""))
                activity.findViewById<Button>(R.id.login).performClick()
            }
        }
        println("page: ${shadowOf(activity.mywebview).lastLoadedUrl}")
    }
}
