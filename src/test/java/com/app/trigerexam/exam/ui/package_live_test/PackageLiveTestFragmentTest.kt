/*
 * Checks the live test tab of package d4. It covers how a submitted and an unsubmitted test
 * render, that deleting the report of an unsubmitted test is refused, and that starting a test
 * passes the package, series and test ids. One test is marked submitted on a fresh server before
 * the screen loads, so its row differs from the other.
 */
package com.app.trigerexam.exam.ui.package_live_test

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.complete_package.find
import com.app.trigerexam.exam.ui.complete_package.packageScreen
import com.app.trigerexam.exam.ui.complete_package.row
import com.app.trigerexam.exam.ui.complete_package.tab
import com.app.trigerexam.exam.ui.test.TestActivity
import org.junit.Assert.assertEquals
import com.app.trigerexam.exam.ui.test.ExamServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PackageLiveTestFragmentTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    @Test
    fun listsLiveTestsAndStartsOne() {
        val d4 = "64f1000000000000000000d4"
        // Submitting before the screen opens makes the list load with this test already done.
        server.submit("64f1000000000000000006a2")
        val tests = packageScreen("test", d4, false).tab(1, PackageLiveTestFragment::class.java) { it.find("Reasoning Practice Set") != null }
        // The submitted test's row, recycled for the other test, shows only that test's subjects and no delete button
        val done = tests.row("Reasoning Practice Set")
        // The submitted test's row shows the delete-report button.
        assertEquals(View.VISIBLE, done.findViewById<View>(R.id.btnDeleteTestReport)!!.visibility)
        val list = done.parent as RecyclerView
        val holder = list.getChildViewHolder(done) as LiveTestAdapter.ViewHolder
        (list.adapter as LiveTestAdapter).onBindViewHolder(holder, 1 - holder.bindingAdapterPosition)
        assertEquals(View.GONE, done.findViewById<View>(R.id.btnDeleteTestReport)!!.visibility)
        // Each subject is written as name, colon and count followed by a space, so the text ends
        // in a space.
        assertEquals("Arithmetic: 2 Algebra: 1 ", done.findViewById<TextView>(R.id.tvTestSubject)!!.text.toString())
        val row = tests.row("Quant Sectional (timed sections)")
        assertEquals("Arithmetic: 2 Algebra: 1 ", row.findViewById<TextView>(R.id.tvTestSubject)!!.text.toString())
        // Pressing delete on a test with no submission only shows a refusal toast.
        row.findViewById<View>(R.id.btnDeleteTestReport)!!.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_are_not_allowed_to_delete_report), ShadowToast.getTextOfLatestToast())
        val button = row.findViewById<TextView>(R.id.btnOpenTest)!!
        assertEquals("Start Test", button.text.toString())
        button.performClick()
        val open = nextStarted()!!
        assertEquals(TestActivity::class.java.name, open.component?.className)
        // The series id comes from the row's own series, not from the package.
        assertEquals(listOf(d4, "64f1000000000000000005a4", "64f1000000000000000006a3"),
            listOf("package_id", "series_id", "test_id").map { open.getStringExtra(it) })
    }
}
