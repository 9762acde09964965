package com.daldeno.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.daldeno.C
import com.daldeno.R
import com.daldeno.data.SPHelper
import com.daldeno.ui.launcher.LauncherActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // The url is stored even when the message has none, so an empty value overwrites any
            // earlier "pushurl".
            SPHelper.set(SPHelper.defaultPrefs(applicationContext), "pushurl", remoteMessage.data["url"].orEmpty())

            // A data message always notifies; the title may be null and a missing body becomes
            // empty text.
            sendNotification(remoteMessage.data["title"],remoteMessage.data["body"].orEmpty())
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
             notification.body?.let {
                 // Only shown when the body is present. A message with both payloads notifies
                 // twice, and the shared ID 0 makes the second replace the first.
                 sendNotification(notification.title, it)
            }
        }
    }

    /**
     * Called when the FCM registration token is generated or refreshed.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        C.fcmToken = token

        sendRegistrationToServer(token)
    }

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        // One-time request with no constraints: MyWorker runs once when WorkManager schedules it.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
        WorkManager.getInstance(this)
            .beginWith(work)
            .enqueue()
    }

    /**
     * Handles a short task directly; only logs.
     */
    private fun handleNow(pdata : String) {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Logs the registration token; nothing is sent.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messagetitle:String?, messageBody: String) {
        val intent = Intent(this, LauncherActivity::class.java)
        // Tapping the notification discards the existing task and starts LauncherActivity fresh,
        // so login routing runs again.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE is required on Android 12+, where a PendingIntent must declare
        // mutability.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentTitle(messagetitle.let { if (it.isNullOrEmpty()) { null } else { messagetitle } })
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(resources.getColor(R.color.white, null))
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH)
        // Creating an existing channel again does not change its importance, so calling this on
        // every notification is harmless.
        notificationManager.createNotificationChannel(channel)

        // Fixed ID 0: each new notification replaces the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
}
