/*
 * Tests the PDF viewer for uploaded files, drive links, failed downloads and saving to the public
 * Documents folder. Before each test, MediaStoreStandIn is registered for the MediaStore
 * authority, so saves go through a provider the test controls. open() builds the launch intent
 * from the type, link, file name and saved flag. Uploaded files are downloaded into the app's root
 * folder and rendered, while drive links are loaded in a web view instead.
 */
package com.app.trigerexam.exam.ui.pdf_view

import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.StandInServer
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.ui.library.SAMPLE_PDF
import com.app.trigerexam.exam.until
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import stubs.device.MediaStoreStandIn

@RunWith(RobolectricTestRunner::class)
class PdfViewActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // One test registers another provider over this one for the same authority.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    private fun open(type: String, link: String, name: String = "Puzzle notes.pdf", saved: String = "yes") =
        launch(PdfViewActivity::class.java, Intent(app, PdfViewActivity::class.java).putExtra("topic_data", link)
            .putExtra("tri_pdf_file_name", name).putExtra("tri_pdf_file_is_saved", saved).putExtra("pdf_type", type))

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun downloadsShowsAndSavesThePdfToStudyMaterialOnce() {
        val screen = open("upload", StandInServer.server.baseUrl() + "media/sample.pdf")
        // The page count stays zero until the download and rendering finish, so it is polled; the
        // sample has one page.
        assertTrue(until { screen.requireViewById<PDFView>(R.id.pdfView).pageCount == 1 })
        // The download is kept in the app's root folder under the given name.
        assertTrue(File(AppUtils.getRootDirPath(app), "Puzzle notes.pdf").exists())
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.tvErrorMsg).visibility)

        screen.requireViewById<View>(R.id.imgSavePdf).performClick()
        assertEquals(app.getString(R.string.success_file_save), toast())
        // The saved copy goes into a Study material folder under public Documents and must match
        // the sample byte for byte.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/Study material").resolve("Puzzle notes.pdf")
        assertArrayEquals(SAMPLE_PDF.readBytes(), saved.readBytes())
        // A second save under the same name is refused instead of writing a duplicate.
        screen.requireViewById<View>(R.id.imgSavePdf).performClick()
        assertEquals(app.getString(R.string.error_pdf_already_exist), toast())
    }

    @Test
    fun drivePdfsOpenInTheWebViewAndFailuresAreShown() {
        val link = StandInServer.server.baseUrl() + "media/sample.pdf"
        val drive = open("drive", link, saved = "no")
        // Drive links are not downloaded: the web view loads the link itself, and the PDF view and
        // save button stay hidden.
        assertEquals(link, shadowOf(drive.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(View.GONE, drive.requireViewById<View>(R.id.pdfView).visibility)
        assertEquals(View.GONE, drive.requireViewById<View>(R.id.imgSavePdf).visibility)

        // A missing file fails the download, so the error text shows along with the download-error
        // toast.
        val missing = open("upload", StandInServer.server.baseUrl() + "media/missing.pdf", "missing.pdf")
        assertTrue(until { missing.requireViewById<View>(R.id.tvErrorMsg).isShown })
        assertEquals(app.getString(R.string.error_downloading_file), toast())

        // A PNG served under a .pdf name downloads but fails to load as a PDF, so a different
        // toast appears.
        val notPdf = open("upload", StandInServer.server.baseUrl() + "media/sample.png", "picture.pdf")
        assertTrue(until { toast() == app.getString(R.string.error_loading_pdf) })
        assertTrue(notPdf.requireViewById<View>(R.id.tvErrorMsg).isShown)
    }

    /** The phone's media store on a full disk: a new entry opens, but writing to it fails. */
    class FullMediaStore : MediaStoreStandIn() {
        /**
         * /dev/full opens normally, but every write to it fails for lack of space, so the copy
         * fails after the new entry is created.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File("/dev/full"), ParcelFileDescriptor.parseMode(mode))
    }

    @Test
    fun aSaveWhoseCopyFailsIsNotReportedAsSaved() {
        // Registering this provider replaces the one from setUp for this test only.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        val screen = open("upload", StandInServer.server.baseUrl() + "media/sample.pdf")
        assertTrue(until { screen.requireViewById<PDFView>(R.id.pdfView).pageCount == 1 })
        screen.requireViewById<View>(R.id.imgSavePdf).performClick()
        // Only the success toast is ruled out, so any failure message passes.
        assertNotEquals(app.getString(R.string.success_file_save), toast())
    }
}
