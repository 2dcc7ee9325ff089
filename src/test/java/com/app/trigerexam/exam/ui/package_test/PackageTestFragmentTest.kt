/*
 * Checks the test series tab of bought package D1. A new test starts with the package, series and
 * test ids, while a submitted one opens its report and can have it deleted. mockTestRow() opens
 * tab 2, expands the first series and waits for the test's row. Each test gets its own server, so
 * a submission made in one does not show in the other.
 */
package com.app.trigerexam.exam.ui.package_test

import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.find
import com.app.trigerexam.exam.ui.complete_package.packageScreen
import com.app.trigerexam.exam.ui.complete_package.row
import com.app.trigerexam.exam.ui.complete_package.tab
import com.app.trigerexam.exam.ui.questionnaire_report.ReportActivity
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Id of Banking Mock Test 1, used to submit it, to check intents and to query the server.
 */
private const val TEST_1 = "64f1000000000000000006a1"

@RunWith(RobolectricTestRunner::class)
class PackageTestFragmentTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    /** The first series of package d1 expanded; returns its row for Banking Mock Test 1. */
    private fun mockTestRow(): View {
        val tests = packageScreen("video", D1, true).tab(2, PackageTestFragment::class.java) { it.find("Live Mock Tests") != null }
        val list = tests.findViewById<ExpandableListView>(R.id.expandableListView)!!
        // Clicking group 0 expands it; its child rows are added afterwards, hence the wait.
        list.performItemClick(list.getChildAt(0), 0, 0)
        until { list.find("Banking Mock Test 1") != null }
        return list.row("Banking Mock Test 1")
    }

    @Test
    fun aTestOfASeriesStarts() {
        val button = mockTestRow().findViewById<TextView>(R.id.btnOpenTest)!!
        assertEquals("Start Test", button.text.toString())
        button.performClick()
        val open = nextStarted()!!
        assertEquals(TestActivity::class.java.name, open.component?.className)
        assertEquals(listOf(D1, "64f1000000000000000005a1", TEST_1),
            listOf("package_id", "series_id", "test_id").map { open.getStringExtra(it) })
    }

    @Test
    fun aSubmittedTestShowsItsReportWhichCanBeDeleted() {
        // Submitting first makes the row offer the report instead of a start.
        server.submit(TEST_1)
        val row = mockTestRow()
        val button = row.findViewById<TextView>(R.id.btnOpenTest)!!
        assertEquals("Show Report", button.text.toString())
        button.performClick()
        val report = nextStarted()!!
        assertEquals(ReportActivity::class.java.name, report.component?.className)
        assertEquals(TEST_1, report.getStringExtra("test_id"))
        row.findViewById<View>(R.id.btnDeleteTestReport)!!.performClick()
        val deleted = RuntimeEnvironment.getApplication().getString(R.string.report_deleted_successfully)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == deleted })
        // A second delete sent straight to the server finds nothing, which proves the button
        // really removed the report.
        assertEquals("There is no report to delete.", server.call("tests/delete_test_report/YOUR_APP_ID?test_id=$TEST_1")["msg"])
    }
}
