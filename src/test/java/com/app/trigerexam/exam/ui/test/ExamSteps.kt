package com.app.trigerexam.exam.ui.test

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.StandInServer
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireActivity
import com.app.trigerexam.exam.ui.questionnaire.main_frag.MainFragment
import com.app.trigerexam.exam.until
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/* Steps the exam tests share. They submit tests, so each runs on its own API stand-in. */

const val D1 = "64f1000000000000000000d1"
const val ALL_TYPES = "64f1000000000000000006a1"
const val ALL_TYPES_SERIES = "64f1000000000000000005a1"
const val TIMED = "64f1000000000000000006a3"
const val TIMED_SERIES = "64f1000000000000000005a2"

val app get() = RuntimeEnvironment.getApplication()

/** A fresh API stand-in with the seeded user logged in on it; [close] gives the app the shared one back. */
class ExamServer {
    private val server: ApiServer

    init {
        loginSeededUser()
        server = ApiServer.start(0)
        System.setProperty("trigr.base_url", server.baseUrl())
        AppUtils.setUserToken(app, call("auth/login/YOUR_APP_ID", """{"username":"9876543210","password":"secret1"}""")["token"] as String)
        AppUtils.setCoachingSiteUrl(app, server.baseUrl().removePrefix("http://").substringBefore('/'))
    }

    /** Calls the stand-in as the logged-in user; [json] makes it a POST. */
    fun call(path: String, json: String? = null): Map<*, *> {
        val request = HttpRequest.newBuilder(URI(server.baseUrl() + path)).header("Content-Type", "application/json")
            .header("token", AppUtils.getUserToken(app).orEmpty())
        if (json != null) request.POST(HttpRequest.BodyPublishers.ofString(json))
        return Gson().fromJson(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), Map::class.java)
    }

    /** The test as the intro screen gets it: with the saved answers when it resumes. */
    fun details(test: String, series: String) =
        call("tests/get-test-details/YOUR_APP_ID?packageId=$D1&seriesId=$series&testId=$test")["data"] as Map<*, *>

    /** Saved answers of [test] by question id. */
    fun answers(test: String, series: String) =
        (details(test, series)["response"] as List<*>).associate { (it as Map<*, *>)["qid"] to it }

    fun submit(test: String) = call("tests/submit_test/YOUR_APP_ID", """{"test_id":"$test","remaining_time":"60","submitted":"Yes"}""")

    fun close() {
        System.setProperty("trigr.base_url", StandInServer.server.baseUrl())
        server.stop()
    }
}

fun intro(test: String, series: String): TestActivity = launch(TestActivity::class.java,
    Intent(app, TestActivity::class.java).putExtra("package_id", D1).putExtra("series_id", series).putExtra("test_id", test))

/** The intro's Begin tapped once the test is in: the exam screen's intent. */
fun TestActivity.begin(): Intent {
    until { requireViewById<TextView>(R.id.tvPackageName).text.isNotEmpty() }
    requireViewById<View>(R.id.btnBeginTest).performClick()
    return nextStarted()!!
}

fun exam(intent: Intent): QuestionnaireActivity =
    Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().get().also { until { it.page(0).view != null } }

fun startExam(test: String, series: String) = exam(intro(test, series).begin())

fun QuestionnaireActivity.page(i: Int) = supportFragmentManager.findFragmentByTag(
    "f" + requireViewById<ViewPager2>(R.id.vpQuestionContainer).adapter!!.getItemId(i)) as MainFragment

/** The question card at [position] of subject [subject], laid out. */
fun QuestionnaireActivity.card(subject: Int, position: Int): View {
    val list = page(subject).binding.rvQuestions
    var card: RecyclerView.ViewHolder? = null
    until { card = list.findViewHolderForAdapterPosition(position); card != null }
    return card!!.itemView
}

/** The first question shown on subject [subject]'s page. */
fun QuestionnaireActivity.shown(subject: Int) =
    (page(subject).binding.rvQuestions.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

/** Taps [button] (Next, Mark and Next) on subject [subject]'s page and waits for the page to move on. */
fun QuestionnaireActivity.move(subject: Int, button: Int = R.id.btnNext) {
    val at = shown(subject)
    page(subject).requireView().requireViewById<View>(button).performClick()
    until { shown(subject) != at || requireViewById<ViewPager2>(R.id.vpQuestionContainer).currentItem != subject }
}

/** Taps row [index] of the list [id] inside [parent]. */
fun View.tapRow(id: Int, index: Int) {
    val list = requireViewById<RecyclerView>(id)
    until { list.findViewHolderForAdapterPosition(index) != null }
    list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
}

/** Lets [seconds] of the exam's clock run. */
fun tick(seconds: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

/**
 * Puts a stand-in in front of the API one the app uses: [answer] gives the status and body of the
 * app's call number n (from 0), or null to pass that call on. Set it before the app's first call.
 */
fun frontApi(answer: (Int) -> Pair<Int, String>?): HttpServer {
    val behind = System.getProperty("trigr.base_url").substringBefore("/api/v1/")
    var calls = 0
    val front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    front.createContext("/") { ex ->
        val (code, body) = answer(calls++) ?: HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(behind + ex.requestURI))
            .header("token", ex.requestHeaders.getFirst("token").orEmpty()).build(), HttpResponse.BodyHandlers.ofString())
            .let { it.statusCode() to it.body() }
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
    front.start()
    System.setProperty("trigr.base_url", "http://127.0.0.1:${front.address.port}/api/v1/")
    return front
}
