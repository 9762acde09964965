/*
 * Signs in through LoginActivity's own fields and button against StandInServer. A wrong password
 * must show the login_failed toast and start nothing. The right password must start MainActivity
 * and save the account's guid and savedishumax. It must also send the ID in the query of a GET to
 * the login path, and register that guid with the FCM token set beforehand.
 */
package com.daldeno.ui.login

import android.widget.Button
import android.widget.EditText
import com.daldeno.C
import com.daldeno.R
import com.daldeno.data.SPHelper
import com.daldeno.idleUntil
import com.daldeno.startHost
import com.daldeno.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = startHost()

    @Test
    fun knownAccountSignsInAndAWrongPasswordStays() {
        // The token is set before the activity is built, so the registration sent after sign-in
        // can be matched against it.
        C.fcmToken = "fcm-token-1"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val prefs = SPHelper.defaultPrefs(activity)
        fun signIn(id: String, password: String) {
            activity.findViewById<EditText>(R.id.username).setText(id)
            activity.findViewById<EditText>(R.id.password).setText(password)
            activity.findViewById<Button>(R.id.login).performClick()
        }

        signIn("hong", "wrong")
        assertEquals(activity.getString(R.string.login_failed), idleUntil { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(activity).nextStartedActivity)

        signIn("hong", "pass1234")
        val next = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val guid = "7f3a9c2e-1b4d-4e8f-9a61-2c5d8e0f4b17"
        assertEquals(guid, SPHelper[prefs, "guid", ""])
        assertEquals(true, SPHelper[prefs, "savedishumax", false])
        assertTrue(StandInServer.requests.any { it.startsWith("GET /HumaxMobile/NonAuth/Login.aspx") && "ID=hong&" in it })
        // Registration is awaited with idleUntil rather than checked right away, because the test
        // does not assume it has arrived when the next screen starts.
        assertNotNull(idleUntil { StandInServer.tokens.find { it["guid"].asString == guid && it["tokenID"].asString == "fcm-token-1" } })
    }
}
