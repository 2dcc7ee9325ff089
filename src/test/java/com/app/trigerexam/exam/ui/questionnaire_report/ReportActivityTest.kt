/*
 * Checks the report screen of a submitted test. submitTwoRightAnswers, which the solutions tests
 * also use, saves two right answers through the API and then submits, which gives a known score,
 * rank and time. The test opens ReportActivity for that test. It checks the score and rank, and
 * the correct, incorrect and unseen counts both overall and after a subject tab is tapped. It also
 * checks the per-subject time pie chart, the comparison tabs, the leaderboard order and that the
 * solutions screen is started.
 */
package com.app.trigerexam.exam.ui.questionnaire_report

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.questionnaire_solution.SolutionsActivity
import com.app.trigerexam.exam.ui.test.ALL_TYPES
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.ui.test.app
import com.app.trigerexam.exam.ui.test.tapRow
import com.app.trigerexam.exam.ui.test.text
import com.app.trigerexam.exam.until
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Saves a right MCQ and VMAQ answer of the all-types test for the user and submits it: score 4 of 14, rank 2 of 3.
 * Each "tt" is the test's time taken at that save, as the app sends it: 1 min, then 3 min.
 */
fun ExamServer.submitTwoRightAnswers() {
    // Each question ID is paired with its answer, and "tt" is taken by index: 60 for the first and
    // 180 for the second.
    val answers = listOf("64f1000000000000000008a1" to "B", "64f1000000000000000008a5" to "A,C,D").mapIndexed { i, (qid, ans) ->
        mapOf("qid" to qid, "ans" to ans, "tt" to listOf(60, 180)[i], "review" to "0")
    }
    // The answer list is turned into a JSON string that is then placed inside the JSON body, so
    // the response is encoded twice. Saving with "submitted" set to "No" keeps it separate from
    // the submit step that follows.
    call("tests/save-test-response/YOUR_APP_ID", Gson().toJson(mapOf("test_id" to ALL_TYPES, "response" to Gson().toJson(answers),
        "remaining_time" to "600", "submitted" to "No")))
    submit(ALL_TYPES)
}

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    @Test
    fun showsScoreRankTimeSubjectsComparisonAndLeaders() {
        server.submitTwoRightAnswers()
        val report = launch(ReportActivity::class.java, Intent(app, ReportActivity::class.java).putExtra("test_id", ALL_TYPES))
        assertTrue(until { report.text(R.id.tvScoreObtained).isNotEmpty() })
        // The total test time of 3.0 Min comes from the last "tt", 180 seconds.
        assertEquals(listOf("4.0", "14.0", "2", "3", "Total Test Time: 3.0 Min"), listOf(R.id.tvScoreObtained, R.id.tvTotalScore,
            R.id.tvRankObtained, R.id.tvTotalRank, R.id.txtTotalTestTime).map { report.text(it) })

        fun overview() = report.supportFragmentManager.findFragmentById(R.id.subjectContainer)!!.requireView()
        fun counts() = listOf(R.id.tvCorrect, R.id.tvIncorrect, R.id.tvUnseen).map { overview().requireViewById<TextView>(it).text.toString() }
        until { report.supportFragmentManager.findFragmentById(R.id.subjectContainer)?.view != null }
        // Over all seven questions, the two saved answers are correct and the other five are
        // unseen.
        assertEquals(listOf("Correct\n2", "Incorrect\n0", "Unseen\n5"), counts())
        report.requireViewById<View>(android.R.id.content).tapRow(R.id.rvSubjectsTab, 2)
        // Tab 2 narrows the counts to one subject with three questions, one of them correct.
        assertTrue(until { counts() == listOf("Correct\n1", "Incorrect\n0", "Unseen\n2") })

        val slices = report.requireViewById<PieChart>(R.id.subjectTimePieChart).data.dataSet.entries
        // Each subject's time is the gap between "tt" values: 60 seconds for the first and 180
        // minus 60, which is 120, for the second, shown as 1.0 and 2.0 minutes.
        assertEquals(setOf("1.0 Min, Quantitative Aptitude" to 1f, "2.0 Min, Reasoning" to 2f), slices.map { it.label to it.value }.toSet())
        val compare = report.requireViewById<TabLayout>(R.id.compareTabLayout)
        assertEquals(listOf("Score", "Time (Min)", "Correct"), (0 until compare.tabCount).map { compare.getTabAt(it)!!.text.toString() })
        val leaders = report.requireViewById<RecyclerView>(R.id.rvLeaderBoard)
        // The third row is waited for before the three names are read.
        until { leaders.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("Rohan Mehta", "Asha Verma", "Neha Singh"),
            (0..2).map { leaders.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tvStudentName).text.toString() })

        report.requireViewById<View>(R.id.btnViewSolutions).performClick()
        val solutions = nextStarted()!!
        assertEquals(SolutionsActivity::class.java.name, solutions.component?.className)
        // The solutions screen is opened for the same test ID.
        assertEquals(ALL_TYPES, solutions.getStringExtra("test_id"))
    }
}
