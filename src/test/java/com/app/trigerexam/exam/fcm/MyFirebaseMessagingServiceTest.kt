/*
 * Drives the Firebase messaging service directly under Robolectric. push builds a RemoteMessage
 * from key/value pairs and hands it to onMessageReceived; if a tappable notification appears, it
 * fires the tap and returns the activity that started. The tests check which screen each
 * notification type opens, that some pushes leave nothing to tap, the channel's audio usage, and
 * that a new token is stored.
 */
package com.app.trigerexam.exam.fcm

import android.app.NotificationManager
import android.media.AudioAttributes
import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.notification.assertVideoRoute
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(manager)

    /** Posts a push message; returns the screen its notification opens when tapped, or null without one. */
    private fun push(vararg data: Pair<String, String>): android.content.Intent? {
        // Clearing earlier notifications means lastOrNull sees only this push's notification, so a
        // push that posts nothing returns null.
        manager.cancelAll()
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Hello", "message" to "There", *data)))
        val tap = notifications.allNotifications.lastOrNull()?.contentIntent ?: return null
        // The test fails here unless every notification's tap intent carries FLAG_IMMUTABLE.
        assertTrue(shadowOf(tap).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        tap.send()
        return nextStarted()
    }

    @Test
    fun aPushPostsANotificationWhoseTapOpensItsScreen() {
        push("notification_data" to "test", "package_id" to "p", "series_id" to "s", "test_id" to "t")!!.let {
            assertEquals(TestActivity::class.java.name, it.component?.className)
            assertEquals(service.packageName, it.`package`)
            assertEquals("t", it.getStringExtra("test_id"))
        }
        // single() also fails the test if more than one notification channel exists.
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, manager.notificationChannels.single().audioAttributes.usage)
        val video = push("notification_data" to "live", "video_id" to "64f100000000000000000401", "action_destination" to "https://youtu.be/abcdefghijk")
        assertVideoRoute(video!!, YoutubePlayerActivity::class.java, "64f100000000000000000401", "live")
        // Neither a zoom push nor a test push carrying only package_id leaves a tappable
        // notification, so push returns null for both.
        assertEquals(null, push("notification_data" to "zoom", "video_id" to "v", "action_destination" to "https://x.example"))
        assertEquals(null, push("notification_data" to "test", "package_id" to "p"))
    }

    @Test
    fun aNewTokenIsSaved() {
        service.onNewToken("token-2")
        // The token must be readable through AppUtils right after onNewToken returns.
        assertEquals("token-2", AppUtils.getFcmDeviceToken(service))
    }
}
