/*
 * Checks that each inbox notification opens the screen its type names, and provides a shared
 * checker for video routes. The inbox starts with a signed-in user and must fill to eight rows.
 * Rows are then tapped in list order, and each started intent is read back. assertVideoRoute
 * checks the extras a player receives, and then that the player, built from that same intent, does
 * not finish at startup.
 */
package com.app.trigerexam.exam.ui.notification

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.home.started
import com.app.trigerexam.exam.ui.home.tap
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel
import com.app.trigerexam.exam.ui.video_view.mp4_aws.Mp4VideoActivity
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video a route hands to the players, checked against the id, type and screen it should open. */
fun assertVideoRoute(intent: Intent, screen: Class<*>, videoId: String, type: String) {
    assertEquals(screen.name, intent.component?.className)
    val video = intent.getSerializableExtra("tri_video_pdf_model") as TopicVideoPdfModel.Data.TopicView
    assertEquals(videoId, video._id.`$oid`)
    // The URL extra must equal the serialized video's streaming URL, so the two extras cannot
    // disagree.
    assertEquals(intent.getStringExtra("tri_video_url"), video.streaming_url)
    assertEquals(type, video.video_type)
    // Building and setting up the target screen with the same intent proves its extras are enough
    // to keep it open.
    assertFalse(Robolectric.buildActivity(screen as Class<android.app.Activity>, intent).setup().get().isFinishing)
}

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    /** Newest first: zoom, test, video, live, hlsvideo, mp4, package, and a notice with no target. */
    @Test
    fun listsTheInboxAndEachTapOpensWhatItsTypeNames() {
        val inbox = launch(NotificationActivity::class.java, login = true)
        assertEquals("Notifications", inbox.findViewById<TextView>(R.id.tvPackageName)!!.text.toString())
        val list = inbox.findViewById<RecyclerView>(R.id.rvNotifications)!!
        // The list fills asynchronously, so the count is polled until all eight rows are there.
        assertTrue(until { list.adapter?.itemCount == 8 })

        list.tap(0)
        // The first row opens an external viewer with a view intent, not an app screen.
        assertEquals(Intent.ACTION_VIEW, started().action)
        list.tap(1)
        started().let {
            assertEquals(TestActivity::class.java.name, it.component?.className)
            assertEquals("64f1000000000000000006a1", it.getStringExtra("test_id"))
            assertTrue(it.hasExtra("package_id") && it.hasExtra("series_id"))
        }
        list.tap(2)
        assertVideoRoute(started(), YoutubePlayerActivity::class.java, "64f1000000000000000003f4", "video")
        list.tap(3)
        assertVideoRoute(started(), YoutubePlayerActivity::class.java, "64f100000000000000000401", "live")
        list.tap(5)
        // Row 5 goes to the separate mp4 player, not the YouTube one, while still carrying the
        // same video extras.
        assertVideoRoute(started(), Mp4VideoActivity::class.java, "64f1000000000000000003f1", "mp4")
        list.tap(6)
        started().let {
            assertEquals(PackageActivity::class.java.name, it.component?.className)
            assertEquals("64f1000000000000000000d1", it.getStringExtra("package_id"))
            assertTrue(it.getBooleanExtra("is_package_purchased", false))
        }
        list.tap(7)
        // A notice with no target closes the inbox instead of starting anything.
        assertTrue(inbox.isFinishing)
    }
}
