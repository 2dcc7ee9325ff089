/*
 * Checks the question palette that opens from the exam's menu. palette taps the menu and builds
 * ProgressActivity from the intent the exam started. It returns that intent too, so the palette's
 * result can be delivered back to the exam. tap waits for a subject row and then taps a question
 * inside it. The tests check the per-status counts, that a tapped question brings the exam to that
 * subject and question, and that a subject-wise test accepts only questions of the current
 * subject.
 */
package com.app.trigerexam.exam.ui.questionnaire.progress

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireActivity
import com.app.trigerexam.exam.ui.test.ALL_TYPES
import com.app.trigerexam.exam.ui.test.ALL_TYPES_SERIES
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.ui.test.TIMED
import com.app.trigerexam.exam.ui.test.TIMED_SERIES
import com.app.trigerexam.exam.ui.test.card
import com.app.trigerexam.exam.ui.test.move
import com.app.trigerexam.exam.ui.test.shown
import com.app.trigerexam.exam.ui.test.startExam
import com.app.trigerexam.exam.ui.test.tapRow
import com.app.trigerexam.exam.ui.test.text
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

@RunWith(RobolectricTestRunner::class)
class ProgressActivityTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    /**
     * The intent is returned along with the activity because the exam needs the same intent to
     * match the result delivered to it.
     */
    private fun palette(exam: QuestionnaireActivity): Pair<Intent, ProgressActivity> {
        exam.requireViewById<View>(R.id.imgMenu).performClick()
        val intent = nextStarted()!!
        return intent to Robolectric.buildActivity(ProgressActivity::class.java, intent).setup().get()
    }

    /** Taps question [child] of subject [parent] in the palette. */
    private fun ProgressActivity.tap(parent: Int, child: Int) {
        val subjects = requireViewById<RecyclerView>(R.id.rvProgressList)
        // Subject rows exist only after the list lays them out, so the row is waited for before
        // its inner list is tapped.
        until { subjects.findViewHolderForAdapterPosition(parent) != null }
        subjects.findViewHolderForAdapterPosition(parent)!!.itemView.tapRow(R.id.rvQuestionStatus, child)
    }

    @Test
    fun countsQuestionsByStateAndJumpsToTheOneTapped() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        exam.move(0)
        exam.move(0, R.id.btnMarkAndNext)
        val (intent, palette) = palette(exam)
        assertEquals("Banking Mock Test 1", palette.text(R.id.tvPageTitle))
        // One question answered, one marked while unanswered and five not yet visited make the
        // counts across all seven questions.
        assertEquals(listOf("1", "0", "0", "1", "5"), listOf(R.id.tvAnsweredCount, R.id.tvNotAnsweredScore, R.id.tvMarkedNextScore,
            R.id.tvMarkedNotAnsweredScore, R.id.tvNotVisitedScore).map { palette.text(it) })

        palette.tap(1, 2)
        // Tapping a question finishes the palette with RESULT_OK. Feeding its result intent to the
        // exam moves the pager to subject 1 and shows question 2.
        assertEquals(Activity.RESULT_OK, shadowOf(palette).resultCode)
        shadowOf(exam).receiveResult(intent, Activity.RESULT_OK, shadowOf(palette).resultIntent)
        assertEquals(1, exam.requireViewById<ViewPager2>(R.id.vpQuestionContainer).currentItem)
        assertTrue(until { exam.shown(1) == 2 })
    }

    @Test
    fun aSubjectWiseTestOffersOnlyTheCurrentSubject() {
        val (_, palette) = palette(startExam(TIMED, TIMED_SERIES))
        // In the timed test only subject 0 is current, so a tap in subject 1 leaves the palette
        // open.
        palette.tap(1, 0)
        assertFalse(palette.isFinishing)
        palette.tap(0, 1)
        // A tap inside the current subject returns the chosen question's index under
        // "child_position".
        assertEquals(1, shadowOf(palette).resultIntent.getIntExtra("child_position", -1))
    }
}
