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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageSubjectFragmentTest {

    @Test
    fun aSubjectExpandsAndATopicOpensItsContent() {
        loginSeededUser()
        val lessons = packageScreen("video", D1, true).tab(0, PackageSubjectFragment::class.java) { it.find("Reasoning") != null }
        val subject = lessons.row("Reasoning")
        assertEquals("2 Topics", subject.findViewById<android.widget.TextView>(R.id.tvTopicCount)!!.text.toString())
        subject.findViewById<View>(R.id.constraintSubject)!!.performClick()
        val topics = subject.findViewById<RecyclerView>(R.id.rvTopics)!!
        assertEquals(View.VISIBLE, topics.visibility)
        until { topics.find("Syllogism") != null }
        topics.row("Syllogism").performClick()
        val open = nextStarted()!!
        assertEquals(TopicVideoPdfActivity::class.java.name, open.component?.className)
        assertEquals(1, open.getIntExtra("subject_topic_position", -1))
        assertEquals(D1, open.getStringExtra("package_id"))
        assertEquals("Reasoning", (open.getSerializableExtra("package_subject_data") as PackageSubjectModel.Data.VideoSery).title)
    }
}
