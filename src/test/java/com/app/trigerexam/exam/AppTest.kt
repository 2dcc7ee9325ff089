package com.app.trigerexam.exam

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The API stand-in, started once per test sandbox, with the app's base URL pointed at it. */
object StandInServer {
    val server: ApiServer by lazy { ApiServer.start(0).also { System.setProperty("trigr.base_url", it.baseUrl()) } }
}

/** Runs the main looper while the app's background calls come back, until [done] holds or time runs out. */
fun until(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

private var testApp: Application? = null

/** SharedPrefManager keeps its preferences in a static field: each test starts with those of its own app. */
private fun newTestPrefs() {
    if (testApp === RuntimeEnvironment.getApplication()) return
    testApp = RuntimeEnvironment.getApplication()
    listOf("instance", "sharedPreferences").forEach {
        SharedPrefManager::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}

/** Starts [cls] against the API stand-in, logged in as the seeded user when [login] is set. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null, login: Boolean = false): T {
    StandInServer.server
    newTestPrefs()
    if (login) loginSeededUser()
    return Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Logs the seeded user in through the API stand-in and saves the login as the app does. */
fun loginSeededUser() {
    val request = HttpRequest.newBuilder(URI(StandInServer.server.baseUrl() + "auth/login/YOUR_APP_ID"))
        .header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString("""{"username":"9876543210","password":"secret1"}""")).build()
    val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    val token = Gson().fromJson(body, Map::class.java)["token"] as String
    newTestPrefs()
    AppUtils.setUserToken(RuntimeEnvironment.getApplication(), token)
    AppUtils.setUserLogin(RuntimeEnvironment.getApplication())
}
