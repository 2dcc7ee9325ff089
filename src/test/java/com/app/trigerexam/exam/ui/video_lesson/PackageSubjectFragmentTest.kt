/*
 * Tests the subject list of a video package. A subject row shows its topic count and expands to
 * reveal its topics, and a tapped topic opens TopicVideoPdfActivity with the topic's position, the
 * package id and the subject. packageScreen, tab, row and find are the complete_package test
 * helpers; tab waits until the given predicate finds the named row. The second test rebinds an
 * expanded row to another subject to show that the expanded state does not carry over. It then
 * adds a fragment built with no arguments and expects a not-found toast.
 */
package com.app.trigerexam.exam.ui.video_lesson

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.find
import com.app.trigerexam.exam.ui.complete_package.packageScreen
import com.app.trigerexam.exam.ui.complete_package.row
import com.app.trigerexam.exam.ui.complete_package.tab
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfActivity
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PackageSubjectFragmentTest {

    @Test
    fun aSubjectExpandsAndATopicOpensItsContent() {
        loginSeededUser()
        val lessons = packageScreen("video", D1, true).tab(0, PackageSubjectFragment::class.java) { it.find("Reasoning") != null }
        val subject = lessons.row("Reasoning")
        // The seeded Reasoning subject has two topics, shown as "2 Topics".
        assertEquals("2 Topics", subject.findViewById<android.widget.TextView>(R.id.tvTopicCount)!!.text.toString())
        subject.findViewById<View>(R.id.constraintSubject)!!.performClick()
        val topics = subject.findViewById<RecyclerView>(R.id.rvTopics)!!
        assertEquals(View.VISIBLE, topics.visibility)
        // Topics appear only after the row expands, so the test waits for the Syllogism row before
        // tapping it.
        until { topics.find("Syllogism") != null }
        topics.row("Syllogism").performClick()
        val open = nextStarted()!!
        assertEquals(TopicVideoPdfActivity::class.java.name, open.component?.className)
        // Syllogism sits at position 1 of Reasoning's topics, and that index is passed on as
        // subject_topic_position.
        assertEquals(1, open.getIntExtra("subject_topic_position", -1))
        assertEquals(D1, open.getStringExtra("package_id"))
        assertEquals("Reasoning", (open.getSerializableExtra("package_subject_data") as PackageSubjectModel.Data.VideoSery).title)
    }

    @Test
    fun aReusedRowShowsItsOwnSubjectAndAFragmentWithNoArgumentsStillLoads() {
        loginSeededUser()
        val screen = packageScreen("video", D1, true)
        val lessons = screen.tab(0, PackageSubjectFragment::class.java) { it.find("Quantitative Aptitude") != null }
        val subjects = lessons.findViewById<RecyclerView>(R.id.rvSubjects)!!
        val row = lessons.row("Reasoning")
        row.findViewById<View>(R.id.constraintSubject)!!.performClick()
        // The expanded row's holder is bound to the collapsed subject, as when a scroll reuses it.
        (subjects.adapter as SubjectAdapter).bindViewHolder(subjects.getChildViewHolder(row) as SubjectAdapter.ViewHolder, 1)
        assertEquals(View.GONE, row.findViewById<View>(R.id.rvTopics)!!.visibility)
        row.findViewById<View>(R.id.constraintSubject)!!.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.rvTopics)!!.visibility)

        // commitNow adds the argument-less fragment at once, so its load starts and the toast can
        // be awaited.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, PackageSubjectFragment.newInstance()).commitNow()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Package not found." })
    }
}
