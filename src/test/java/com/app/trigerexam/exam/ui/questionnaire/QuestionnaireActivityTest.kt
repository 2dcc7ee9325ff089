/*
 * Checks the exam screen's timing, saving, resume, language switch and per-subject rules. Each
 * test gets a fresh ExamServer. Exams open either through startExam or through timedWith, which
 * changes the timed test's data inside its launch intent before the activity starts. tick moves
 * the clock by whole seconds, so time labels, saved "tt" values and subject timeouts are checked
 * against known second counts. Saved answers and test details are read back from the server.
 */
package com.app.trigerexam.exam.ui.questionnaire

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.questionnaire.test_summary.SummaryActivity
import com.app.trigerexam.exam.ui.test.ALL_TYPES
import com.app.trigerexam.exam.ui.test.ALL_TYPES_SERIES
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.ui.test.TIMED
import com.app.trigerexam.exam.ui.test.TIMED_SERIES
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel
import com.app.trigerexam.exam.ui.test.app
import com.app.trigerexam.exam.ui.test.begin
import com.app.trigerexam.exam.ui.test.card
import com.app.trigerexam.exam.ui.test.exam
import com.app.trigerexam.exam.ui.test.intro
import com.app.trigerexam.exam.ui.test.move
import com.app.trigerexam.exam.ui.test.page
import com.app.trigerexam.exam.ui.test.shown
import com.app.trigerexam.exam.ui.test.startExam
import com.app.trigerexam.exam.ui.test.tapRow
import com.app.trigerexam.exam.ui.test.tick
import com.app.trigerexam.exam.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionnaireActivityTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    /**
     * Reads a TextView's text as a String by its view id.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The timed test's intent with its data changed by [change]. */
    private fun timedWith(change: (TestAndQuestionnaireModel.Data) -> TestAndQuestionnaireModel.Data): Intent {
        val intent = intro(TIMED, TIMED_SERIES).begin()
        val test = intent.getSerializableExtra("trir_questionnaire_data") as TestAndQuestionnaireModel
        return intent.putExtra("trir_questionnaire_data", test.copy(data = change(test.data)))
    }

    @Test
    fun answersAreSavedWithTheirTimeAndBackKeepsTheTestForResume() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        tick(5)
        val page = exam.page(0).requireView()
        // After 5 of the test's 1800 seconds the label reads 00:29:55, and only the prefix is
        // checked to leave room for a second either way.
        assertTrue(page.text(R.id.tvTimeLeft).startsWith("Time left: 00:29:5"))
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.imgClearAnswer).visibility)
        exam.move(0)
        assertTrue(until { server.answers(ALL_TYPES, ALL_TYPES_SERIES).isNotEmpty() })
        val saved = server.answers(ALL_TYPES, ALL_TYPES_SERIES)["64f1000000000000000008a1"] as Map<*, *>
        assertEquals("B", saved["ans"])
        // "tt" holds the seconds spent when the answer was saved: five ticks, give or take one.
        assertTrue(saved["tt"] as Double in 5.0..6.0)

        tick(10)
        exam.onBackPressed()
        // Back saves the remaining time: 1800 less about 15 ticked seconds gives 1785, with a few
        // seconds of slack below that.
        assertTrue(until { (server.details(ALL_TYPES, ALL_TYPES_SERIES)["time_limit"] as String).toInt() in 1780..1785 })
        // Reopening the test restores the saved state: the first question is Answered with option
        // B selected, and the second is still Not_Visited.
        val again = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        val questions = again.page(0).getCurrentQuestionList()!!.questions
        assertEquals(listOf("Answered", "Not_Visited"), questions.take(2).map { it.question_status })
        assertTrue(questions[0].option[1].is_selected)
    }

    @Test
    fun aBilingualTestSwitchesTheShownSubjectsQuestionToHindi() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        val spinner = exam.requireViewById<Spinner>(R.id.spinnerLang)
        assertEquals(View.VISIBLE, spinner.visibility)
        spinner.setSelection(1)
        assertTrue(until { exam.card(0, 0).text(R.id.tvQuestion).trim() == "200 का 15% क्या है?" })
        // Only the shown subject's question switches language, so page 1's first question still
        // reports "EN".
        assertEquals("EN", exam.page(1).getCurrentQuestionList()!!.questions[0].language)
    }

    @Test
    fun aSubjectWiseTestSavesAnswersHoldsTheSubjectUntilItsTimeEndsAndTimesOutOnce() {
        val exam = startExam(TIMED, TIMED_SERIES)
        tick(1)
        val page = exam.page(0).requireView()
        // The first subject runs for 300 seconds, so one tick leaves 00:04:59.
        assertTrue(page.text(R.id.tvSubjectTimeLeft).startsWith("Subject time left: 00:04:5"))
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        exam.move(0)
        assertTrue(until { server.answers(TIMED, TIMED_SERIES).isNotEmpty() })
        assertEquals(1, exam.shown(0))
        // The subject's time has not run out, so next is refused with a toast and both the
        // question and the subject page stay where they are.
        page.requireViewById<View>(R.id.btnNext).performClick()
        assertEquals("Current subject time is not finished", ShadowToast.getTextOfLatestToast())
        assertEquals(1, exam.shown(0))
        assertEquals(0, exam.requireViewById<ViewPager2>(R.id.vpQuestionContainer).currentItem)

        // 300 more seconds end subject 0's time and the pager moves to subject 1. Another 300 end
        // the test and open the summary with "0" left.
        tick(300)
        assertEquals(1, exam.requireViewById<ViewPager2>(R.id.vpQuestionContainer).currentItem)
        tick(300)
        val summary = nextStarted()!!
        assertEquals(SummaryActivity::class.java.name, summary.component?.className)
        assertEquals("0", summary.getStringExtra("remaining_time"))
        // Only one summary start is expected, so the timeout must not launch it twice.
        assertNull(nextStarted())
    }

    @Test
    fun eachSubjectRunsForItsOwnTime() {
        // The first subject gets 100 seconds and the second 400.
        val exam = exam(timedWith { data -> data.copy(subjects = data.subjects.mapIndexed { i, s -> s.copy(subject_time = if (i == 0) "100" else "400") }) })
        tick(101)
        assertEquals(1, exam.requireViewById<ViewPager2>(R.id.vpQuestionContainer).currentItem)
        // After 101 ticks subject 0 is over, and subject 1 shows 400 less about a second,
        // 00:06:39.
        assertTrue(exam.page(1).requireView().text(R.id.tvSubjectTimeLeft).startsWith("Subject time left: 00:06:3"))
    }

    @Test
    fun aSubjectTakesNoMoreAnswersThanItsLimit() {
        // With subject_time set to "no", the page shows a counter of completed against allowed
        // questions, which starts at 0 / 1.
        val exam = exam(timedWith { it.copy(subject_time = "no") })
        val page = exam.page(0).requireView()
        assertEquals(app.getString(R.string.str_que_completed) + " \n 0 / 1", page.text(R.id.tvQuestionAllowedToComplete))
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        exam.move(0)
        assertEquals(app.getString(R.string.str_que_completed) + " \n 1 / 1", page.text(R.id.tvQuestionAllowedToComplete))
        exam.card(0, 1).tapRow(R.id.rvOptions, 2)
        // A second answer would pass the limit of one, so next is refused with a toast and the
        // page stays on question 1.
        page.requireViewById<View>(R.id.btnNext).performClick()
        assertEquals(app.getString(R.string.error_questions_allowed_complete), ShadowToast.getTextOfLatestToast())
        assertEquals(1, exam.shown(0))
        // Clearing the extra answer lets the move go through, and the pager moves on to subject 1.
        page.requireViewById<View>(R.id.imgClearAnswer).performClick()
        exam.move(0)
        assertEquals(1, exam.requireViewById<ViewPager2>(R.id.vpQuestionContainer).currentItem)
    }

    @Test
    fun aReansweredQuestionStaysCountedAndARotatedTestStillSummarisesEachSubject() {
        // A controller is kept so the activity can be recreated later, as on rotation.
        val controller = Robolectric.buildActivity(QuestionnaireActivity::class.java, timedWith { it.copy(subject_time = "no") }).setup()
        val exam = controller.get()
        until { exam.page(0).view != null }
        val page = exam.page(0).requireView()
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        exam.move(0)
        // Going back to question 0 and re-answering it, with a clear in between, must not count it
        // twice, so the counter still reads 1 / 1.
        page.requireViewById<View>(R.id.btnBack).performClick()
        assertTrue(until { exam.shown(0) == 0 })
        exam.card(0, 0).tapRow(R.id.rvOptions, 2)
        page.requireViewById<View>(R.id.imgClearAnswer).performClick()
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        exam.move(0)
        exam.move(0)
        assertEquals(app.getString(R.string.str_que_completed) + " \n 1 / 1", page.text(R.id.tvQuestionAllowedToComplete))

        // After recreation the summary still receives one entry per subject, two in total.
        controller.recreate()
        val again = controller.get()
        assertTrue(until { again.page(1).view != null })
        again.requireViewById<View>(R.id.btnSubmitTest).performClick()
        val summary = nextStarted()!!
        assertEquals(2, (summary.getBundleExtra("progress_data")!!.getSerializable("trigr_question_data") as List<*>).size)
    }
}
