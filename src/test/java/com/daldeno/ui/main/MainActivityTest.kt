/*
 * Runs MainActivity with guid G-1 and isfieldjob set, then checks the startup URL and the hidden
 * five-tap logout with its timed reset. It also checks the WebView client's rules. Dial, mail and
 * SMS links open other apps, while itms-services links are refused with a toast. Server pages stay
 * in the WebView. A navigation after more than ten idle minutes reloads the GUID page. A saved
 * push url opens once a page finishes, and the download page is handed to another app.
 */
package com.daldeno.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.daldeno.C
import com.daldeno.R
import com.daldeno.data.SPHelper
import com.daldeno.startHost
import com.daldeno.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val guidUrl get() = C.SERVER_URL + "/Mobile/Login/LoginUseGUID.aspx?GUID=G-1&IsFieldJob=Y"

    private fun start(): MainActivity {
        startHost()
        val prefs = SPHelper.defaultPrefs(app)
        SPHelper[prefs, "guid"] = "G-1"
        SPHelper[prefs, "isfieldjob"] = true
        // Activities started during setup are cleared, so each test sees only the ones its own
        // actions start.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            shadowOf(app).clearNextStartedActivities()
        }
    }

    @Test
    fun loadsTheGuidPageAndFiveTapsSignOut() {
        val activity = start()
        assertEquals(guidUrl, shadowOf(activity.mywebview).lastLoadedUrl)

        val area = activity.findViewById<View>(R.id.ll_logout)
        // untouched for 4 seconds: the count starts again, on the main thread
        area.performClick()
        // The reset goes through the main looper. After the 5.5-second sleep the alpha is still
        // 1.0, and only idling the looper brings it back to 0.0 with logout_cnt at 5.
        Thread.sleep(5500)
        assertEquals(1.0f, area.alpha)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.0f, area.alpha)
        assertEquals(5, activity.logout_cnt)

        // Four taps take the count from 5 to 1, so the next tap logs out.
        repeat(4) { area.performClick() }
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_logout_cnt).text.toString())
        assertEquals(1.0f, area.alpha)
        area.performClick()
        assertEquals("", SPHelper[prefs, "guid", "x"])
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webViewClientRules() {
        val activity = start()
        val view = activity.mywebview
        val client = shadowOf(view).webViewClient
        // Builds a minimal main-frame GET request so that shouldOverrideUrlLoading can be called
        // directly. A true result means the client handled the URL itself.
        fun open(url: String) = client.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        fun started() = shadowOf(app).nextStartedActivity

        assertTrue(open("tel:0212345678"))
        assertEquals(Intent.ACTION_DIAL, started().action)
        assertTrue(open("mailto:staff@example.com"))
        assertEquals(Intent.ACTION_SENDTO, started().action)
        assertTrue(open("sms:01012345678"))
        assertEquals(Intent.ACTION_SENDTO, started().action)
        assertTrue(open("itms-services://?action=download"))
        assertNull(started())
        assertEquals("Android 기기에서 열수 없는 형식입니다.", ShadowToast.getTextOfLatestToast())
        // A server page returns false and starts nothing, which leaves the WebView to load it.
        assertFalse(open(C.SERVER_URL + "/Mobile/Index.aspx"))
        assertNull(started())

        // 10 minutes idle: back to the GUID page
        view.loadUrl(C.SERVER_URL + "/Mobile/Index.aspx")
        // lastIntime is set 11 minutes back, past the 10-minute limit, so the next navigation
        // loads guidUrl instead of the requested page.
        SPHelper[prefs, "lastIntime"] = System.currentTimeMillis() - 11 * 60 * 1000L
        assertTrue(open(C.SERVER_URL + "/Mobile/User/Notice.aspx"))
        assertEquals(guidUrl, shadowOf(view).lastLoadedUrl)

        // a push url opens after the first page
        SPHelper[prefs, "pushurl"] = "DraftDetail.aspx?id=7"
        // With pushurl set to DraftDetail.aspx?id=7, a finished page makes the client load it
        // under /Mobile/User/Draft/ and empty the key.
        client.onPageFinished(view, C.SERVER_URL + "/Mobile/Index.aspx")
        assertEquals(C.SERVER_URL + "/Mobile/User/Draft/DraftDetail.aspx?id=7", shadowOf(view).lastLoadedUrl)
        assertEquals("", SPHelper[prefs, "pushurl", "x"])

        client.onPageFinished(view, C.SERVER_URL + "/Mobile/User/Draft/DraftDetail.aspx?id=7")
        // On the draft detail page, swipe refresh is turned off.
        assertFalse(activity.myswipeLayout!!.isEnabled)

        client.onPageFinished(view, C.SERVER_URL + "/Mobile/Login/NativeApp/DownLoad.aspx")
        // The download page leaves the app as an intent that carries its URI as data.
        assertEquals(Uri.parse(C.SERVER_URL + "/Mobile/Login/NativeApp/DownLoad.aspx"), started().data)
    }
}
