/*
 * Tests the downloads tab of HomeActivity, starting each test from a fresh database. The first
 * test sees the empty message, then writes a PDF and a text file into the public Documents folder.
 * Only the PDF must be listed, and it must open in PdfViewActivity with one page. The second seeds
 * two offline videos in Room with files in the app's download folder, one already expired. The
 * expired one must be purged and the other must play, and a long click must delete the other from
 * disk and database.
 */
package com.app.trigerexam.exam.ui.library

import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.createAppDirectoryInDownloads
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.repositeries.RoomRepository
import com.app.trigerexam.exam.room.OfflineVideoTimeLimitModel
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.row
import com.app.trigerexam.exam.ui.home.home
import com.app.trigerexam.exam.ui.home.list
import com.app.trigerexam.exam.ui.home.shown
import com.app.trigerexam.exam.ui.home.started
import com.app.trigerexam.exam.ui.home.tap
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity
import com.app.trigerexam.exam.ui.video_view.mp4_aws.freshDatabase
import com.app.trigerexam.exam.ui.video_view.mp4_aws.offMain
import com.app.trigerexam.exam.ui.video_view.offline.compose.OfflinePlayerActivity
import com.app.trigerexam.exam.until
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.LocalDateTime

/**
 * The relative path is resolved against the JVM's working directory, so the tests must run from
 * the folder that holds stubs.
 */
val SAMPLE_PDF = File("stubs/api-server/data/media/sample.pdf")

@RunWith(RobolectricTestRunner::class)
class LibraryFragmentTest {

    // As a getter, this reads the current application on each use, and Robolectric creates a new
    // one for each test.
    private val app get() = RuntimeEnvironment.getApplication()

    // freshDatabase runs before each test, and the second test expects exactly the Room rows it
    // inserts.
    @Before
    fun setUp() = freshDatabase()

    @Test
    fun downloadsTabListsTheSavedPdfsAndOpensOneOffline() {
        val empty = home(R.id.actionDownloads).shown()!!.requireView().requireViewById<TextView>(R.id.tvNoStudyMaterial)
        // isShown needs the view and every ancestor to be visible, and the message is awaited
        // because the tab loads after launch.
        assertTrue(until { empty.isShown && empty.text == app.getString(R.string.no_study_material) })

        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/Study material")
        // Copying SAMPLE_PDF gives the viewer a real one-page document. The text file beside it
        // must not be listed, which leaves 1 row.
        val pdf = File(folder.apply { mkdirs() }, "Puzzle notes.pdf").apply { writeBytes(SAMPLE_PDF.readBytes()) }
        File(folder, "notes.txt").writeText("not a pdf")
        // Home is launched again so the tab reads the folder after both files exist.
        val list = home(R.id.actionDownloads).list(R.id.rvPdfStudyMaterial, 1)
        list.tap(0)
        val open = started()
        assertEquals(PdfViewActivity::class.java.name, open.component?.className)
        // The File itself travels as a Serializable extra and is compared by path.
        assertEquals(pdf, open.getSerializableExtra("tri_offline_pdf_file"))
        val viewer = launch(PdfViewActivity::class.java, open)
        // A page count of 1 and a hidden error text show the copied PDF loaded.
        assertEquals(1, viewer.requireViewById<PDFView>(R.id.pdfView).pageCount)
        assertEquals(View.GONE, viewer.requireViewById<View>(R.id.tvErrorMsg).visibility)
    }

    @Test
    fun offlineVideosAreListedPlayedDeletedAndPurgedWhenExpired() {
        val folder = createAppDirectoryInDownloads(app)!!
        val kept = File(folder, "${D1}_64f1000000000000000003f1.txt").apply { writeText("video") }
        // Each file name joins the package id and the video id with an underscore. The name
        // without .txt is stored as videoId.
        val expired = File(folder, "${D1}_64f1000000000000000003f7.txt").apply { writeText("video") }
        offMain {
            RoomRepository(app).insert(OfflineVideoTimeLimitModel(null, D1, kept.nameWithoutExtension, "Puzzle basics.mp4", "7", LocalDateTime.now().plusDays(7)))
            // This expiry lies one minute in the past and the other seven days ahead, so only this
            // one is purged on load, leaving one listed row.
            RoomRepository(app).insert(OfflineVideoTimeLimitModel(null, D1, expired.nameWithoutExtension, "Percentage shortcuts.mp4", "7", LocalDateTime.now().minusMinutes(1)))
        }
        val list = home(R.id.actionDownloads).list(R.id.rvPdfStudyMaterial, 1)
        assertTrue(until { !expired.exists() })
        assertEquals(listOf(kept.nameWithoutExtension), offMain { RoomRepository(app).getAllOfflineVideos().map { it.videoId } })
        // find needs an exact match, so the title shown is "Puzzle basics" without the .mp4 stored
        // in Room.
        val video = list.row("Puzzle basics")
        assertEquals(app.getString(R.string.videos), video.requireViewById<TextView>(R.id.tvContentType).text)

        video.performClick()
        val play = started()
        assertEquals(OfflinePlayerActivity::class.java.name, play.component?.className)
        assertEquals(Uri.fromFile(kept).toString(), play.getStringExtra("tri_video_url"))

        video.performLongClick()
        // The long click removes both the file and the Room row. Both are awaited in one
        // condition, and then the adapter must be empty.
        assertTrue(until { !kept.exists() && offMain { RoomRepository(app).getAllOfflineVideos() }.isEmpty() })
        assertEquals(0, list.adapter!!.itemCount)
    }
}
