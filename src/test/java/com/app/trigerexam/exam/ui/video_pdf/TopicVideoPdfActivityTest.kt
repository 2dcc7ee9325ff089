/*
 * Checks how the topic content screen opens each item according to its kind, and how the purchase
 * flag gates items. topic fetches the package details from ExamServer, takes the first video
 * series as the subject and launches TopicVideoPdfActivity with it and a topic position. It then
 * waits until the named row appears. opened taps a row and returns the next started intent, or
 * null when nothing started. The tests cover PDFs, mp4 and YouTube videos, web links, a live item
 * that has not started, free and paid items, and clearing of the live icon on rebind.
 */
package com.app.trigerexam.exam.ui.video_pdf

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityTopicVideoPdfBinding
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.bindingOf
import com.app.trigerexam.exam.ui.complete_package.find
import com.app.trigerexam.exam.ui.complete_package.row
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity
import com.app.trigerexam.exam.ui.video_lesson.PackageSubjectModel
import com.app.trigerexam.exam.ui.video_view.mp4_aws.Mp4VideoActivity
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.until
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TopicVideoPdfActivityTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Topic [topic] of package d1's first subject, with its list loaded; returns the list. */
    private fun topic(topic: Int, purchased: Boolean, first: String): android.view.View {
        // The server's map is turned back into JSON and parsed into PackageSubjectModel, so the
        // extra has the serializable type the app itself passes.
        val json = Gson().toJson(server.call("tests/mypackage-details/YOUR_APP_ID?packageId=$D1"))
        val subject = Gson().fromJson(json, PackageSubjectModel::class.java).data.video_series[0]
        val a = launch(TopicVideoPdfActivity::class.java, Intent(app, TopicVideoPdfActivity::class.java)
            .putExtra("package_subject_data", subject).putExtra("subject_topic_position", topic)
            .putExtra("is_package_purchased", purchased).putExtra("package_id", D1))
        val list = bindingOf<ActivityTopicVideoPdfBinding>(a).rvVideoPdfs
        // The list fills asynchronously; waiting for the first title keeps row lookups from
        // missing.
        until { list.find(first) != null }
        return list
    }

    private fun opened(list: android.view.View, title: String): Intent? {
        list.row(title).performClick()
        return nextStarted()
    }

    @Test
    fun eachItemOpensByItsKind() {
        val puzzles = topic(0, true, "Puzzle notes")
        val pdf = opened(puzzles, "Puzzle notes")!!
        assertEquals(PdfViewActivity::class.java.name, pdf.component?.className)
        // An uploaded PDF opens with pdf_type "upload", the title plus ".pdf" as the file name,
        // and "yes" for the saved flag.
        assertEquals(listOf("upload", "Puzzle notes.pdf", "yes"), listOf("pdf_type", "tri_pdf_file_name", "tri_pdf_file_is_saved").map { pdf.getStringExtra(it) })
        val mp4 = opened(puzzles, "Puzzle basics")!!
        assertEquals(Mp4VideoActivity::class.java.name, mp4.component?.className)
        assertEquals("64f1000000000000000003f1", mp4.getStringExtra("tri_video_id"))
        val syllogism = topic(1, true, "Syllogism explained")
        val youtube = opened(syllogism, "Syllogism explained")!!
        assertEquals(YoutubePlayerActivity::class.java.name, youtube.component?.className)
        assertEquals("Syllogism explained", (youtube.getSerializableExtra("tri_video_pdf_model") as TopicVideoPdfModel.Data.TopicView).title)
        // A web item gives a plain ACTION_VIEW intent; only its action is checked.
        assertEquals(Intent.ACTION_VIEW, opened(syllogism, "Syllogism rules (web)")!!.action)
        // A live item that has not started opens nothing and explains why in a toast.
        assertNull(opened(syllogism, "Doubt session"))
        assertEquals(app.getString(R.string.live_video_not_started_yet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyFreeItemsOpenBeforeBuying() {
        // Without a purchase, "Seating arrangement" is refused with the purchase toast, while
        // "Puzzle basics" still opens the mp4 player.
        val puzzles = topic(0, false, "Seating arrangement")
        assertNull(opened(puzzles, "Seating arrangement"))
        assertEquals(app.getString(R.string.error_please_purchased_package), ShadowToast.getTextOfLatestToast())
        assertEquals(Mp4VideoActivity::class.java.name, opened(puzzles, "Puzzle basics")?.component?.className)
    }

    @Test
    fun aReusedLiveRowShowsNoLiveIconForOtherItems() {
        val list = topic(1, true, "Doubt session") as RecyclerView
        val live = list.row("Doubt session")
        val icon = live.findViewById<View>(R.id.liveStreamIcon)!!
        // The live row's holder is bound to the recorded video, then to the PDF, as when a scroll reuses it.
        for (other in listOf(0, 1)) {
            (list.adapter as VideoPdfAdapter).bindViewHolder(list.getChildViewHolder(live) as VideoPdfAdapter.ViewHolder, 2)
            assertEquals(View.VISIBLE, icon.visibility)
            (list.adapter as VideoPdfAdapter).bindViewHolder(list.getChildViewHolder(live) as VideoPdfAdapter.ViewHolder, other)
            assertEquals(View.GONE, icon.visibility)
        }
    }
}
