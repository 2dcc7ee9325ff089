/*
 * Launches StudyMaterialActivity for one course and waits for its two free materials. It then
 * detaches and reattaches the only fragment to rebuild its view and checks that the list fills
 * again. Finally it taps the second item, which must open PdfViewActivity with the file name, link
 * and type as extras.
 */
package com.app.trigerexam.exam.ui.free_study_material

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.ui.home.started
import com.app.trigerexam.exam.ui.home.tap
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StudyMaterialActivityTest {

    @Test
    fun showsTheCoursesFreeMaterialAndOpensOne() {
        // The course name goes in as an extra and must show in the header.
        val screen = launch(StudyMaterialActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity::class.java)
            .putExtra("tri_course_id", "64f1000000000000000000c2").putExtra("tri_course_name", "Railway Exams"), login = true)
        assertEquals("Railway Exams", screen.findViewById<TextView>(R.id.tvPackageName)!!.text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.rvFreeStudyMaterial)!!
        assertTrue(until { list.adapter?.itemCount == 2 })
        // The tab's view made again (as back from the back stack) lists the material again
        val tab = screen.supportFragmentManager.fragments.single()
        // commitNow applies each step at once. Detach destroys the fragment's view and attach
        // creates a new one, so the RecyclerView is looked up again below.
        screen.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        screen.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        val again = screen.findViewById<RecyclerView>(R.id.rvFreeStudyMaterial)!!
        assertTrue(until { again.adapter?.itemCount == 2 })
        again.tap(1)
        val open = started()
        assertEquals(PdfViewActivity::class.java.name, open.component?.className)
        assertEquals("Railway previous paper", open.getStringExtra("tri_pdf_file_name"))
        // Only the end of the link is compared, since its start carries the server's address.
        assertTrue(open.getStringExtra("topic_data")!!.endsWith("media/sample.pdf"))
        assertEquals("upload", open.getStringExtra("pdf_type"))
    }
}
