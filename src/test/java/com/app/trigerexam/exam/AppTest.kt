package com.app.trigerexam.exam

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** The API stand-in, started once per test sandbox, with the app's base URL pointed at it. */
object TestServer {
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

/** Starts [cls] against the API stand-in, logged in as the seeded user when [login] is set. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null, login: Boolean = false): T {
    TestServer.server
    if (login) loginSeededUser()
    return Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun loginSeededUser() {
    TestServer.server
    val token = TestServer.server.login("9876543210", "secret1")
    RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().packageName, 0).edit()
        .putString("tri_usr_token", token).putBoolean("tri_user_login", true).commit()
}
