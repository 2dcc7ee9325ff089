/*
 * Checks that each question type of the all-types test is turned into the answer the server
 * stores. Each test gets a fresh ExamServer and opens the exam with startExam. It reaches a
 * question with card(subject page, position), advances with move, and reads results back through
 * saved, which waits until the server holds that question's entry. The cases cover single and
 * multiple choice, numeric, subjective text with an uploaded picture, and match grids. They also
 * cover clearing and marking, answering while the Hindi text is shown, and removing one of two
 * uploaded pictures.
 */
package com.app.trigerexam.exam.ui.questionnaire

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.test.ALL_TYPES
import com.app.trigerexam.exam.ui.test.ALL_TYPES_SERIES
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.ui.test.card
import com.app.trigerexam.exam.ui.test.move
import com.app.trigerexam.exam.ui.test.page
import com.app.trigerexam.exam.ui.test.startExam
import com.app.trigerexam.exam.ui.test.tapRow
import com.app.trigerexam.exam.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * This is the prefix of this test's question IDs, and saved appends the question number, so
 * question 1 is this prefix followed by "1".
 */
private const val Q = "64f1000000000000000008a"

@RunWith(RobolectricTestRunner::class)
class QuestionTypesTest {
    /**
     * Each test builds and closes its own server, so answers saved by one test are never seen by
     * another.
     */
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    /**
     * Waits for question n's answer to reach the server, then returns its stored record, whose
     * "ans" and "image" fields the tests read. If the wait gives up, the cast of the missing entry
     * throws instead of returning a wrong value.
     */
    private fun saved(n: Int): Map<*, *> {
        until { server.answers(ALL_TYPES, ALL_TYPES_SERIES).containsKey("$Q$n") }
        return server.answers(ALL_TYPES, ALL_TYPES_SERIES)["$Q$n"] as Map<*, *>
    }

    /** Ticks choice [column] of match row [row]. */
    private fun View.match(row: Int, column: Int) {
        val rows = requireViewById<RecyclerView>(R.id.rvMtqAns)
        // A row's view holder exists only after the list has laid it out, so it is waited for
        // before clicking.
        until { rows.findViewHolderForAdapterPosition(row) != null }
        // Clicking child column of the row's answer strip ticks that cell, so match(0, 2) makes
        // the saved grid's first row [false, false, true].
        rows.findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<LinearLayout>(R.id.llAnswers).getChildAt(column).performClick()
    }

    @Test
    fun eachQuestionTypeSavesItsAnswer() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        // This card keeps only the last tap, so tapping option 2 and then option 1 saves "B".
        exam.card(0, 0).apply { tapRow(R.id.rvOptions, 2); tapRow(R.id.rvOptions, 1) }
        exam.move(0)
        // Taps toggle on this card: options 0 and 2 stay on, and option 3 tapped twice ends off,
        // so it saves "A,C".
        exam.card(0, 1).apply { tapRow(R.id.rvOptions, 0); tapRow(R.id.rvOptions, 2); tapRow(R.id.rvOptions, 3); tapRow(R.id.rvOptions, 3) }
        exam.move(0)
        exam.card(0, 2).tapRow(R.id.rvOptions, 0)
        exam.move(0)
        // The numeric answer is typed straight into the field and saved as the text "144".
        exam.card(0, 3).requireViewById<EditText>(R.id.edtAnswer).setText("144")
        exam.move(0)
        exam.card(1, 0).apply { tapRow(R.id.rvOptions, 0); tapRow(R.id.rvOptions, 2); tapRow(R.id.rvOptions, 3) }
        exam.move(1)

        val subjective = exam.card(1, 1)
        subjective.requireViewById<EditText>(R.id.edtAnswer).setText("Revision keeps facts fresh.")
        subjective.requireViewById<View>(R.id.btnUploadImage).performClick()
        // The upload button starts a GET_CONTENT picker, and the test answers that exact intent
        // with a local sample image as if the user had chosen it.
        val pick = nextStarted()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picture = Uri.fromFile(File("stubs/api-server/data/media/sample.png").absoluteFile)
        shadowOf(exam).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        val images = subjective.requireViewById<RecyclerView>(R.id.rvUploadedImages)
        // The upload counts as finished once the list holds one image and the page's progress bar
        // is gone, so moving on earlier could save the answer without the picture.
        assertTrue(until { images.adapter!!.itemCount == 1 && exam.page(1).requireView().requireViewById<View>(R.id.progressBar).visibility == View.GONE })
        exam.move(1)

        exam.card(1, 2).apply { match(0, 2); match(1, 0); match(2, 1) }
        // The last question is saved by pressing next on the page itself.
        exam.page(1).requireView().requireViewById<View>(R.id.btnNext).performClick()

        // Questions are numbered across both subjects: four on page 0, then three on page 1. The
        // five answers here belong to questions 1 to 5.
        assertEquals(listOf("B", "A,C", "A", "144", "A,C,D"), (1..5).map { saved(it)["ans"] })
        assertEquals("Revision keeps facts fresh.", saved(6)["ans"])
        assertEquals(1, (saved(6)["image"] as List<*>).size)
        // The grid is rows by columns and follows the three match taps: row 0 to column 2, row 1
        // to column 0, row 2 to column 1.
        assertEquals("[[false, false, true], [true, false, false], [false, true, false]]", saved(7)["ans"])
        // All seven questions on both pages end with Answered status.
        assertEquals(List(7) { "Answered" }, (0..1).flatMap { exam.page(it).getCurrentQuestionList()!!.questions }.map { it.question_status })
    }

    @Test
    fun aClearedAnswerIsSavedAsUnansweredAndMarkingKeepsItsOwnStatus() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        val page = exam.page(0).requireView()
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        // Clearing after a tap leaves question 1 with no choice, so it is saved as "" and marked
        // Not_Answered.
        page.requireViewById<View>(R.id.imgClearAnswer).performClick()
        exam.move(0)
        exam.card(0, 1).tapRow(R.id.rvOptions, 0)
        // Marking an answered question gives Marked_And_Answered. Marking the untouched third
        // question saves "" and gives Marked_And_Not_Answered.
        exam.move(0, R.id.btnMarkAndNext)
        exam.move(0, R.id.btnMarkAndNext)
        assertEquals(listOf("", "A", ""), (1..3).map { saved(it)["ans"] })
        assertEquals(listOf("Not_Answered", "Marked_And_Answered", "Marked_And_Not_Answered"),
            exam.page(0).getCurrentQuestionList()!!.questions.take(3).map { it.question_status })
    }

    @Test
    fun aHindiChoiceAndAClearedMatchAreSavedFromTheShownLanguage() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        // Spinner entry 1 is the Hindi text, as the question-text check below confirms.
        exam.requireViewById<Spinner>(R.id.spinnerLang).setSelection(1)
        assertTrue(until { exam.card(0, 0).requireViewById<TextView>(R.id.tvQuestion).text.toString().trim() == "200 का 15% क्या है?" })
        exam.card(0, 0).tapRow(R.id.rvOptions, 1)
        exam.move(0)
        // Choices are saved by letter, so an answer given while the Hindi text is shown is stored
        // as the same "B".
        assertEquals("B", saved(1)["ans"])

        // Three moves on page 0 and two on page 1 reach card (1, 2), the match question.
        repeat(3) { exam.move(0) }
        repeat(2) { exam.move(1) }
        exam.card(1, 2).match(0, 2)
        val match = exam.page(1).getCurrentQuestionList()!!.questions[2]
        assertTrue(match.option[0].is_selected)
        exam.page(1).requireView().requireViewById<View>(R.id.imgClearAnswer).performClick()
        // The wait is on the model's selection flag, so the save below sees the cleared grid.
        until { !match.option[0].is_selected }
        exam.page(1).requireView().requireViewById<View>(R.id.btnNext).performClick()
        // After clearing, every cell of the 3 by 3 grid is saved as false and the question counts
        // as Not_Answered.
        assertEquals("[[false, false, false], [false, false, false], [false, false, false]]", saved(7)["ans"])
        assertEquals("Not_Answered", exam.page(1).getCurrentQuestionList()!!.questions[2].question_status)
    }

    @Test
    fun aDoubleTapOnAPicturesCancelTakesAwayThatPictureOnly() {
        val exam = startExam(ALL_TYPES, ALL_TYPES_SERIES)
        // Four moves leave subject 0 and one more reaches the subjective card on page 1.
        repeat(4) { exam.move(0) }
        exam.move(1)
        val subjective = exam.card(1, 1)
        val images = subjective.requireViewById<RecyclerView>(R.id.rvUploadedImages)
        val picture = Uri.fromFile(File("stubs/api-server/data/media/sample.png").absoluteFile)
        for (n in 1..2) {
            subjective.requireViewById<View>(R.id.btnUploadImage).performClick()
            shadowOf(exam).receiveResult(nextStarted()!!, Activity.RESULT_OK, Intent().setData(picture))
            // Each pass waits for the list to reach n images and for the progress bar to go away
            // before starting the next upload.
            assertTrue(until { images.adapter!!.itemCount == n && exam.page(1).requireView().requireViewById<View>(R.id.progressBar).visibility == View.GONE })
        }
        var cancel: View? = null
        // The cancel icon of the first picture is looked up again until its row is laid out.
        until { cancel = images.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.imgCancel); cancel != null }
        cancel!!.performClick()
        // A second click on the same cancel view must not remove another picture, so two uploads
        // leave one.
        cancel!!.performClick()
        assertEquals(1, images.adapter!!.itemCount)
    }
}
