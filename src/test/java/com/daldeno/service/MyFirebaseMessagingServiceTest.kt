/*
 * Feeds RemoteMessage bundles straight to onMessageReceived and inspects the shadow
 * NotificationManager. A data message stores its url under pushurl and posts a notification on the
 * default channel, and tapping that notification opens LauncherActivity. A notification payload
 * posts its body. onNewToken keeps the token in C.fcmToken.
 */
package com.daldeno.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.daldeno.C
import com.daldeno.R
import com.daldeno.data.SPHelper
import com.daldeno.ui.launcher.LauncherActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    /**
     * single() fails unless exactly one notification is held, so a second message in the same test
     * is expected to replace the first rather than add to it.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

    @Test
    fun dataMessageKeepsItsUrlAndNotifies() {
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "결재 요청")
            putString("body", "결재 문서가 도착했습니다.")
            putString("url", "DraftDetail.aspx?id=7")
        }))
        assertEquals("DraftDetail.aspx?id=7", SPHelper[SPHelper.defaultPrefs(app), "pushurl", ""])
        val notification = posted()
        assertEquals("결재 요청", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("결재 문서가 도착했습니다.", notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals(LauncherActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        // without a title or a url
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("body", "출근 등록 요청") }))
        assertEquals("출근 등록 요청", posted().extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        // The "x" default shows that a message without a url stores an empty pushurl rather than
        // removing the key or keeping the earlier value.
        assertEquals("", SPHelper[SPHelper.defaultPrefs(app), "pushurl", "x"])
    }

    @Test
    fun notificationPayloadPostsItsBodyAndNewTokenIsKept() {
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // With gcm.n.e set to 1 the RemoteMessage carries a notification payload, whose body
            // comes from gcm.n.body.
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "공지사항이 등록되었습니다.")
        }))
        assertEquals("공지사항이 등록되었습니다.", posted().extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())

        service.onNewToken("fcm-token-9")
        assertEquals("fcm-token-9", C.fcmToken)
    }
}
