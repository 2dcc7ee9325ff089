/*
 * Exercises the test intro screen against an ExamServer of its own, which @Before creates and
 * @After closes, so a submission in one test cannot affect another. The tests cover loading and
 * beginning a test, and the result the intro returns once the exam screen reports success. They
 * also cover a test that was already submitted, and a first load that fails with HTTP 500 but
 * succeeds on resume. For the last case, frontApi sits in front of the server to fail the first
 * call and serve edited details afterwards.
 */
package com.app.trigerexam.exam.ui.test

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireActivity
import com.app.trigerexam.exam.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    /**
     * Set in start before each test; close hands the app's base URL back to the shared server and
     * stops this one.
     */
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    @Test
    fun showsTheTestBeginsItAndReturnsItsIdOnceFinished() {
        val intro = intro(ALL_TYPES, ALL_TYPES_SERIES)
        // begin waits until the package name is filled before tapping Begin, so the text
        // assertions that follow read loaded content.
        val exam = intro.begin()
        assertEquals("Banking Mock Test 1", intro.text(R.id.tvPackageName))
        assertEquals("Two sections, every question type. Negative marking applies.", intro.text(R.id.tvTestDescription).trim())
        assertTrue(intro.text(R.id.tvTestInstruction).startsWith("Instructions"))
        assertEquals(QuestionnaireActivity::class.java.name, exam.component?.className)
        assertEquals(ALL_TYPES, exam.getStringExtra("test_id"))
        val test = exam.getSerializableExtra("trir_questionnaire_data") as TestAndQuestionnaireModel
        assertEquals(listOf("Quantitative Aptitude", "Reasoning"), test.data.subjects.map { it.name })

        // The intro receives an OK result from the exam activity it started, and in turn sets
        // result code 1002 with the test id and finishes.
        shadowOf(intro).receiveResult(exam, Activity.RESULT_OK, null)
        assertEquals(1002, shadowOf(intro).resultCode)
        assertEquals(ALL_TYPES, shadowOf(intro).resultIntent.getStringExtra("test_id"))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun aTestThatCannotBeTakenSaysWhyAndDoesNotBegin() {
        // Submitting first makes the server report the test as already submitted, so the intro
        // shows that message in place of the instructions.
        server.submit(ALL_TYPES)
        val intro = intro(ALL_TYPES, ALL_TYPES_SERIES)
        assertTrue(until { intro.text(R.id.tvTestDescription) == "You have already submitted this test." })
        assertEquals(View.GONE, intro.requireViewById<View>(R.id.tvTestInstruction).visibility)
        intro.requireViewById<View>(R.id.btnBeginTest).performClick()
        // Tapping Begin on a test that cannot be taken shows the generic technical error toast.
        assertEquals(app.getString(R.string.error_technical), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTestThatFailedToLoadShowsItsInstructionsOnceItLoadsThoughAPictureIsNamedBeforeAnAddress() {
        // Fetches the real details once, then rewrites one question's text so that it begins with
        // a picture file name followed by a media address on the same server.
        val details = Gson().toJson(server.call("tests/get-test-details/YOUR_APP_ID?packageId=$D1&seriesId=$ALL_TYPES_SERIES&testId=$ALL_TYPES"))
            .replace("What is 15% of 200?", "Figure.png: What is 15% of 200? " +
                System.getProperty("trigr.base_url").replace("api/v1/", "media/sample.png"))
        // Robolectric creates no content provider from the manifest; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Call 0, the first load, gets a 500 error; every later call gets the edited details, so a
        // reload after resume succeeds.
        val front = frontApi { n -> if (n == 0) 500 to """{"status":false,"status_code":500,"msg":"Try again later."}""" else 200 to details }
        val controller = Robolectric.buildActivity(TestActivity::class.java, Intent(app, TestActivity::class.java)
            .putExtra("package_id", D1).putExtra("series_id", ALL_TYPES_SERIES).putExtra("test_id", ALL_TYPES)).setup()
        val intro = controller.get()
        assertTrue(until { intro.text(R.id.tvTestDescription) == app.getString(R.string.error_technical) })
        assertEquals(View.GONE, intro.requireViewById<View>(R.id.tvTestInstruction).visibility)

        // Pausing and resuming makes the screen load the test again, which is call 1 and so
        // succeeds.
        controller.pause().resume()
        assertTrue(until { intro.text(R.id.tvPackageName) == "Banking Mock Test 1" })
        assertEquals(View.VISIBLE, intro.requireViewById<View>(R.id.tvTestInstruction).visibility)
        // Once the test has loaded, the description is aligned to the top start instead of the
        // centred error layout.
        assertEquals(Gravity.TOP or Gravity.START, intro.requireViewById<android.widget.TextView>(R.id.tvTestDescription).gravity)
        // The front server is stopped here; stop's ExamServer.close then resets the base URL
        // property.
        front.stop(0)
    }
}
