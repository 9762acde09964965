/*
 * Launches LauncherActivity against StandInServer and checks which screen it starts. MainActivity
 * is started only for a saved guid together with a true savedishumax; otherwise LoginActivity is
 * started and the guid is wiped. A logout extra also clears the guid while keeping a url extra as
 * pushurl. The update toast appears only when the server's version is the newer one.
 */
package com.daldeno.ui.launcher

import android.content.Intent
import com.daldeno.data.SPHelper
import com.daldeno.idleUntil
import com.daldeno.startHost
import com.daldeno.ui.login.LoginActivity
import com.daldeno.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SPHelper.defaultPrefs(app)

    @Before
    fun setUp() {
        startHost()
        // Every test starts with the server reporting 132, which counts as not newer, so no update
        // toast appears unless a test raises the version.
        StandInServer.version = 132
    }

    /** Launches as the launcher or a shortcut would, and answers the screen it opens. */
    private fun launch(vararg extras: Pair<String, String>): String? {
        val intent = Intent(app, LauncherActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // Only create() runs here, and idleUntil then pumps the main looper so the server's
        // answers can start the next screen.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).create().get()
        return idleUntil { shadowOf(activity).nextStartedActivity }?.component?.className
    }

    @Test
    fun routesBySavedSignIn() {
        assertEquals(LoginActivity::class.java.name, launch())

        SPHelper[prefs, "guid"] = "G-1"
        SPHelper[prefs, "savedishumax"] = true
        assertEquals(MainActivity::class.java.name, launch())

        SPHelper[prefs, "savedishumax"] = false
        assertEquals(LoginActivity::class.java.name, launch())
        // The "x" default shows that the guid was stored as an empty string, not removed.
        assertEquals("", SPHelper[prefs, "guid", "x"])
    }

    @Test
    fun logoutShortcutClearsGuidAndPushUrlIsKept() {
        SPHelper[prefs, "guid"] = "G-1"
        SPHelper[prefs, "savedishumax"] = true
        assertEquals(LoginActivity::class.java.name, launch("IntentParam" to "logout", "url" to "DraftDetail.aspx?id=7"))
        assertEquals("", SPHelper[prefs, "guid", "x"])
        assertEquals("DraftDetail.aspx?id=7", SPHelper[prefs, "pushurl", ""])
    }

    @Test
    fun asksForUpdateOnlyWhenServerVersionIsNewer() {
        StandInServer.version = 133
        launch()
        assertEquals("업데이트가 필요합니다.", ShadowToast.getTextOfLatestToast())

        // The previous launch's toast is cleared, so a null result proves that the second launch
        // showed none.
        ShadowToast.reset()
        StandInServer.version = 132
        launch()
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
