/*
 * Checks the combined live video and test tab of package D1, both bought and not bought, on a
 * screen tall enough to show every row. live() opens tab 3 and waits until both a live video and a
 * test are listed. The tests cover the schedule shown for a video, and which screen a tap opens
 * for a scheduled video, an external-link video and a test. They also cover the toast given when a
 * video cannot open.
 */
package com.app.trigerexam.exam.ui.package_live_video_and_test

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.find
import com.app.trigerexam.exam.ui.complete_package.packageScreen
import com.app.trigerexam.exam.ui.complete_package.row
import com.app.trigerexam.exam.ui.complete_package.tab
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.app.trigerexam.exam.ui.test.ExamServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // every row on screen at once
class PackageVideoAndTestFragmentTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    private fun live(purchased: Boolean) =
        packageScreen("video", D1, purchased).tab(3, PackageVideoAndTestFragment::class.java) {
            it.find("Live: Open class") != null && it.find("Banking Mock Test 1") != null
        }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun liveVideosAndTestsOpen() {
        val list = live(true)
        // The server stores the schedule as a string count of seconds; it is read back to build
        // the expected date.
        val seeded = (server.call("tests/get-live-video/YOUR_APP_ID?packageId=$D1")["data"] as List<*>).map { it as Map<*, *> }.first { it["title"] == "Live: Puzzle marathon" }["time_schedule"] as String
        val time = list.row("Live: Puzzle marathon").findViewById<TextView>(R.id.tvContentTime)!!
        // The row must show that time in milliseconds, formatted in the device time zone as
        // day-month-year with 12-hour time. Pairing it with isShown checks visibility and text in
        // one assertion.
        assertEquals(true to SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(Date(seeded.toLong() * 1000)), time.isShown to time.text.toString())
        list.row("Live: Puzzle marathon").performClick()
        val youtube = nextStarted()!!
        assertEquals(YoutubePlayerActivity::class.java.name, youtube.component?.className)
        assertEquals(D1, youtube.getStringExtra("package_id"))
        // The player receives the tapped video itself as a serialized model.
        assertEquals("Live: Puzzle marathon", (youtube.getSerializableExtra("tri_video_pdf_model") as TopicVideoPdfModel.Data.TopicView).title)
        list.row("Live: Open class").performClick()
        // This video opens outside the app with a view intent instead of the player.
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
        list.row("Banking Mock Test 1").findViewById<View>(R.id.btnOpenTest)!!.performClick()
        val test = nextStarted()!!
        assertEquals(TestActivity::class.java.name, test.component?.className)
        assertEquals("64f1000000000000000005a1", test.getStringExtra("series_id"))
    }

    @Test
    fun saysWhyALiveVideoDoesNotOpen() {
        // On a bought package, a video that has not started yet only shows a toast.
        live(true).row("Live: Interest questions").performClick()
        assertNull(nextStarted())
        assertEquals(text(R.string.live_video_not_started_yet), toast())
        // On an unbought package, the same row gives the purchase message instead, so the purchase
        // check wins over the not-started one.
        live(false).row("Live: Interest questions").performClick()
        assertNull(nextStarted())
        assertEquals(text(R.string.error_please_purchased_package), toast())
    }
}
