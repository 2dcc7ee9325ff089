/*
 * Checks the summary screen that the exam's submit button opens. One test answers a question,
 * submits, and builds SummaryActivity from the started intent. It checks the title and per-subject
 * counts, then submits and finishes. Through the server it confirms that the test cannot be opened
 * again, and it checks that the exam finishes once it gets the summary's result. The other test
 * gives the summary a remaining time of "0" and checks that leaving is refused.
 */
package com.app.trigerexam.exam.ui.questionnaire.test_summary

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.test.ALL_TYPES
import com.app.trigerexam.exam.ui.test.ALL_TYPES_SERIES
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.ui.test.app
import com.app.trigerexam.exam.ui.test.card
import com.app.trigerexam.exam.ui.test.move
import com.app.trigerexam.exam.ui.test.startExam
import com.app.trigerexam.exam.ui.test.tapRow
import com.app.trigerexam.exam.ui.test.text
import com.app.trigerexam.exam.ui.test.tick
import com.app.trigerexam.exam.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SummaryActivityTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    @Test
    fun showsEachSubjectAndSubmitsTheTest() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        tick(3)
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        exam.move(0)
        exam.requireViewById<View>(R.id.btnSubmitTest).performClick()
        val intent = nextStarted()!!
        // The 1800-second test less the 3 ticked seconds, with a little slack below that.
        assertTrue(intent.getStringExtra("remaining_time")!!.toInt() in 1795..1797)
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()
        assertEquals("Banking Mock Test 1", summary.text(R.id.tvPageTitle))
        val rows = summary.requireViewById<RecyclerView>(R.id.rvSummaryList)
        // Waiting for row 1 makes sure the list is laid out before row 0 is read.
        until { rows.findViewHolderForAdapterPosition(1) != null }
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The first subject has four questions: one answered, three unanswered and none marked.
        assertEquals(listOf("Quantitative Aptitude", "4", "1", "3", "0"), listOf(R.id.tvSubjectName, R.id.tvTotalQuestionCount,
            R.id.tvAnsweredCount, R.id.tvUnansweredCount, R.id.tvMarkedCount).map { first.text(it) })

        summary.requireViewById<View>(R.id.btnSubmitAndFinish).performClick()
        assertTrue(until { summary.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(summary).resultCode)
        // Once the test is submitted, asking the server for its details returns the
        // already-submitted message.
        assertEquals("You have already submitted this test.", server.call("tests/get-test-details/YOUR_APP_ID?packageId=" +
            "64f1000000000000000000d1&seriesId=$ALL_TYPES_SERIES&testId=$ALL_TYPES")["msg"])
        // Handing the summary's RESULT_OK back to the exam makes the exam finish with RESULT_OK as
        // well.
        shadowOf(exam).receiveResult(intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(exam).resultCode)
        assertTrue(exam.isFinishing)
    }

    @Test
    fun backIsRefusedOnceTheTimeIsOver() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        exam.requireViewById<View>(R.id.btnSubmitTest).performClick()
        // The remaining time is overridden to "0" to show the summary as if the test time had run
        // out.
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, nextStarted()!!.putExtra("remaining_time", "0")).setup().get()
        summary.requireViewById<View>(R.id.btnBack).performClick()
        assertEquals(app.getString(R.string.error_finish_time), ShadowToast.getTextOfLatestToast())
        // Both the layout's back button and system back are refused, so the summary stays open.
        summary.onBackPressed()
        assertFalse(summary.isFinishing)
    }
}

/**
 * Reads a TextView's text as a String by its view id.
 */
private fun View.text(id: Int) = requireViewById<android.widget.TextView>(id).text.toString()
