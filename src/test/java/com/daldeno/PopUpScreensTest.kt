/*
 * Checks the two pop-up screens. PopWebViewActivity opened with a curl extra loads that path on
 * C.SERVER_URL through myPopWebViewClient and finishes when its close icon is tapped. Opened with
 * param "ready", it shows the barcode image and loads no page. ImageViewActivity registers itself
 * in imageViewAct, shows its image and finishes on close.
 */
package com.daldeno

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopUpScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the pop-up with a single string extra, so each test chooses which of the two modes it
     * runs.
     */
    private fun popUp(extra: Pair<String, String>) =
        Robolectric.buildActivity(PopWebViewActivity::class.java, Intent(app, PopWebViewActivity::class.java).putExtra(extra.first, extra.second)).setup().get()

    @Test
    fun popUpLoadsItsPageAndCloses() {
        val activity = popUp("curl" to "/Mobile/User/Notice.aspx")
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertEquals(C.SERVER_URL + "/Mobile/User/Notice.aspx", web.lastLoadedUrl)
        assertTrue(web.webViewClient is myPopWebViewClient)
        activity.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun readyPopUpShowsTheBarcodeInsteadOfAPage() {
        val activity = popUp("param" to "ready")
        // Glide sets the drawable asynchronously, so the test runs the main looper through
        // idleUntil instead of checking at once.
        assertNotNull(idleUntil { activity.findViewById<ImageView>(R.id.iv_barcord).drawable })
        // A null lastLoadedUrl shows that no page was loaded at all.
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun barcodeImageShowsAndCloses() {
        val activity = Robolectric.buildActivity(ImageViewActivity::class.java).setup().get()
        assertSame(activity, imageViewAct)
        assertNotNull(idleUntil { activity.findViewById<ImageView>(R.id.iv_barcord).drawable })
        activity.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
