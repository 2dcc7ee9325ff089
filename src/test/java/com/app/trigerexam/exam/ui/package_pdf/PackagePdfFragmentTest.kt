/*
 * Checks that the PDF tab of bought package D1 lists its PDFs and that tapping one opens the PDF
 * viewer with the file's link and the upload type. A seeded user is logged in first, then tab 1 is
 * polled until the first PDF row appears.
 */
package com.app.trigerexam.exam.ui.package_pdf

import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.find
import com.app.trigerexam.exam.ui.complete_package.packageScreen
import com.app.trigerexam.exam.ui.complete_package.row
import com.app.trigerexam.exam.ui.complete_package.tab
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackagePdfFragmentTest {

    @Test
    fun listsThePackagePdfsAndOpensOne() {
        loginSeededUser()
        val pdfs = packageScreen("video", D1, true).tab(1, PackagePdfFragment::class.java) { it.find("Puzzle notes") != null }
        assertTrue(pdfs.find("Percentage practice sheet") != null)
        pdfs.row("Puzzle notes").performClick()
        val open = nextStarted()!!
        assertEquals(PdfViewActivity::class.java.name, open.component?.className)
        // Only the end of the link is compared, so the server's address does not matter.
        assertTrue(open.getStringExtra("topic_data")!!.endsWith("media/sample.pdf"))
        assertEquals("upload", open.getStringExtra("pdf_type"))
    }
}
