/*
 * Checks the solutions screen of a submitted test. Both tests start by saving and submitting two
 * right answers. One test checks that there is one tab per subject and that the language spinner
 * is shown. It also checks that a subject's page loads a site URL built from the coaching site
 * address, the test and subject IDs, the device ID and the user token, and fetches that URL to
 * check its content. The other test makes the first front API call answer 204 with no body. It
 * checks that no tabs appear, then that recreating the activity fetches again and keeps exactly
 * one tab per subject.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.uniqueDeviceId
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.ui.questionnaire_report.submitTwoRightAnswers
import com.app.trigerexam.exam.ui.test.ALL_TYPES
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.ui.test.app
import com.app.trigerexam.exam.ui.test.frontApi
import com.app.trigerexam.exam.until
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

@RunWith(RobolectricTestRunner::class)
class SolutionsActivityTest {
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    @Test
    fun showsTheSolutionPageOfEachSubjectFromTheSite() {
        server.submitTwoRightAnswers()
        val solutions = launch(SolutionsActivity::class.java, Intent(app, SolutionsActivity::class.java).putExtra("test_id", ALL_TYPES))
        val tabs = solutions.requireViewById<TabLayout>(R.id.tabsSubject)
        // The tabs arrive after the subjects load, so their count is waited for.
        assertTrue(until { tabs.tabCount == 2 })
        assertEquals(listOf("Quantitative Aptitude", "Reasoning"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.VISIBLE, solutions.requireViewById<View>(R.id.spinnerLang).visibility)

        var page: WebView? = null
        // ViewPager2's fragment adapter tags each page fragment "f" followed by its item ID, so
        // this finds the second subject's fragment once it exists and then its WebView.
        until { page = solutions.supportFragmentManager.findFragmentByTag("f" + solutions.requireViewById<ViewPager2>(R.id.vpQuestionContainer).adapter!!.getItemId(1))?.view?.findViewById(R.id.webView); page != null }
        // The expected URL is the site address plus the test ID, the second subject's ID, the
        // device ID and the user token.
        val url = AppUtils.getCoachingSiteUrl(app) + "student/msolutions/index/$ALL_TYPES/64f1000000000000000007a2/?device_id=" +
            uniqueDeviceId(app) + "&user=" + AppUtils.getUserToken(app)
        assertEquals(url, shadowOf(page!!).lastLoadedUrl)
        // The API stand-in serves the site's pages over plain HTTP
        val html = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url.replaceFirst("https:", "http:"))).build(), HttpResponse.BodyHandlers.ofString()).body()
        // The fetched page must be the second subject's solutions with its first question shown as
        // correct.
        assertTrue(html.contains("<h2>Reasoning</h2>") && html.contains("Q1 (correct)"))
    }

    @Test
    fun anEmptyAnswerShowsNoSubjectsAndARotationKeepsOneTabPerSubject() {
        server.submitTwoRightAnswers()
        var calls = 0
        // The handler receives the number of the call. calls records how many calls were made,
        // only the first gets 204 with an empty body, and later calls get null.
        val front = frontApi { n -> calls = n + 1; if (n == 0) 204 to "" else null }
        val controller = Robolectric.buildActivity(SolutionsActivity::class.java, Intent(app, SolutionsActivity::class.java).putExtra("test_id", ALL_TYPES)).setup()
        assertTrue(until { controller.get().requireViewById<View>(R.id.progressBar).visibility == View.GONE })
        // The empty answer ends loading without any subject tabs.
        assertEquals(0, controller.get().requireViewById<TabLayout>(R.id.tabsSubject).tabCount)

        controller.recreate()
        // After the first recreation the activity fetches again and builds both tabs.
        assertTrue(until { controller.get().requireViewById<TabLayout>(R.id.tabsSubject).tabCount == 2 })
        controller.recreate()
        val tabs = controller.get().requireViewById<TabLayout>(R.id.tabsSubject)
        assertTrue(until { calls == 3 })
        // A second recreation makes a third call. The test then waits for a change in tab count
        // that must not come, so a repeated fetch cannot leave duplicate tabs.
        until(2000) { tabs.tabCount != 2 }
        assertEquals(2, tabs.tabCount)
        front.stop(0)
    }
}
