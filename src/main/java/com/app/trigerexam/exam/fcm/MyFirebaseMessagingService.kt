/*
 * Turns incoming push data messages into notifications that open a screen when tapped, and stores
 * refreshed push tokens. onMessageReceived reads the payload and picks a target screen from the
 * notification_data value. It then builds the intent field with that screen's extras and calls
 * showChannelNotification, which wraps the intent in a PendingIntent and posts it. The intent field is
 * state shared between these two steps, so it must be assigned before showChannelNotification runs.
 * onNewToken hands each new token to AppUtils.
 */
package com.app.trigerexam.exam.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.notification.notificationVideo
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.ui.video_view.mp4_aws.Mp4VideoActivity
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned by the matching branch in onMessageReceived and read by the notification builders;
     * because it is lateinit, reading it before any assignment throws.
     */
    private lateinit var intent: Intent

    /**
     * Only non-empty data payloads are handled. If title, message or a branch-specific key is
     * missing, getString throws a JSONException, which the catch below logs, so no notification is
     * posted for that message.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Message data payload: ${remoteMessage.data}")
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")

            // The data map holds string values, so every field read from this JSONObject comes
            // back as a string.
            val json: JSONObject = JSONObject(remoteMessage.data)
            try {
                val title = json.getString("title")
                val message = json.getString("message")
                // optString yields an empty string when the key is absent, so a missing or
                // unrecognised type matches no branch and the message is dropped without a
                // notification.
                when (json.optString("notification_data")) {
                    "live", "video" -> {
                        // "live" and "video" open the YouTube player, passing the video id and the
                        // action_destination value as the URL.
                        intent = Intent(applicationContext, YoutubePlayerActivity::class.java).putExtra(
                            "tri_video_id",
                            json.getString("video_id")
                        )
                        intent.putExtra(
                            "tri_video_url",
                            json.getString("action_destination")
                        )
                        // Only this branch passes video_type, carrying the raw type string so the
                        // receiver can tell "live" from "video".
                        intent.putExtra("video_type", json.optString("notification_data"))
                        intent.putExtra("tri_video_pdf_model", notificationVideo(json.getString("video_id"),
                            json.getString("action_destination"), json.optString("notification_data")))
                        showChannelNotification(title, message)
                    }
                    "mp4", "hlsvideo" -> {
                        // "mp4" and "hlsvideo" go to the MP4 player with the same id and URL
                        // extras but no video_type.
                        intent = Intent(applicationContext, Mp4VideoActivity::class.java).putExtra(
                            "tri_video_id",
                            json.getString("video_id")
                        )
                        intent.putExtra(
                            "tri_video_url",
                            json.getString("action_destination")
                        )
                        intent.putExtra("tri_video_pdf_model", notificationVideo(json.getString("video_id"),
                            json.getString("action_destination"), json.optString("notification_data")))
                        showChannelNotification(title, message)
                    }
                    "package" -> {
                        // Package payloads map product_type, package_id and product_name onto the
                        // package_type, package_id and package_name extras.
                        intent = Intent(applicationContext, PackageActivity::class.java).putExtra(
                            "package_type",
                            json.getString("product_type")
                        )
                        intent.putExtra(
                            "package_id",
                            json.getString("package_id")
                        )
                        intent.putExtra("package_name", json.getString("product_name"))
                        // The payload carries no purchase flag, so every package opened from a
                        // notification is marked as purchased.
                        intent.putExtra("is_package_purchased", true)
                        showChannelNotification(title, message)
                    }
                    "test" -> {
                        // Test payloads need package_id, series_id and test_id; if any one is
                        // missing, the whole message is dropped by the catch.
                        intent = Intent(applicationContext, TestActivity::class.java).putExtra(
                            "package_id",
                            json.getString("package_id")
                        )
                        intent.putExtra("series_id", json.getString("series_id"))
                        intent.putExtra("test_id", json.getString("test_id"))
                        showChannelNotification(title, message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.localizedMessage)
            }
        }
    }

    /**
     * Called with each new registration token, which is passed straight to
     * AppUtils.setFcmDeviceToken.
     */
    override fun onNewToken(refreshedToken: String) {
        Log.e(TAG, "Refreshed token received")
        sendRegistrationToServer(refreshedToken)
    }

    private fun sendRegistrationToServer(token: String) {
        AppUtils.setFcmDeviceToken(this, token)
    }

    /**
     * Builds a notification without a channel id and posts it under id 0, so it never replaces
     * notifications from showChannelNotification, which use id 1111.
     */
    private fun showNotification(title: String, body: String) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Posts the notification for the intent that onMessageReceived prepared just before this call.
     */
    private fun showChannelNotification(title: String, alert: String) {
        // The counter lives in the companion object, so it keeps rising across messages for the
        // life of the process and is shown as the notification number.
        count++
        intent.setPackage(packageName)
        // If the target activity is already in the task, the activities above it are cleared
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 is reused for every message, and FLAG_ONE_SHOT lets the resulting
        // PendingIntent be sent only once; Android 12 and later also need its mutability.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val mNotifyMgr: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Notification channels exist from Android O onward. Creating a channel whose id already
        // exists does not change its sound, light or vibration, so these settings take effect only
        // the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // Configure the notification channel.
            channel.description = "Channel description"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            // The values are millisecond durations that alternate off and on: no initial delay,
            // then three 100 ms pulses separated by 100 ms pauses.
            channel.vibrationPattern = longArrayOf(0, 100, 100, 100, 100, 100)
            channel.enableVibration(true)
            channel.setSound(defaultSoundUri, attributes)
            mNotifyMgr.createNotificationChannel(channel)
        }

        // Before Android O the channel id is ignored, and the vibration and sound set on this
        // builder apply instead.
        val mBuilder =
            NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
                .setVibrate(longArrayOf(0, 100, 100, 100, 100, 100))
                .setSound(defaultSoundUri)
                .setContentTitle(title)
                .setContentText(alert)
                .setColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorAccent
                    )
                )
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setNumber(count)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setAutoCancel(true)
        // BigTextStyle shows the full alert text when the notification is expanded, instead of a
        // single truncated line.
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(alert)
        mBuilder.setStyle(bigTextStyle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        } else {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        }
        // The fixed id 1111 means each new message replaces the previous notification rather than
        // stacking beside it.
        mNotifyMgr.notify(1111, mBuilder.build())
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "my_notification_channel"
        private const val TAG = "MyFirebaseMessagingService"
        /**
         * Not persisted, so it starts again from zero whenever the process restarts.
         */
        var count = 0
    }
}
