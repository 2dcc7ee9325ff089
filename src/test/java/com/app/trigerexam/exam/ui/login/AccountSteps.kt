package com.app.trigerexam.exam.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.StandInServer
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.until
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/* Steps the account tests share. */

/**
 * [launch], with the content providers the screens need started first, as a phone starts them
 * (Robolectric starts none): Firebase's init (the FCM token) and Picasso's.
 */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null, login: Boolean = false): T {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.app.trigerexam.exam.firebaseinitprovider")
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    return launch(cls, intent, login)
}

fun Activity.type(id: Int, text: String) = requireViewById<TextView>(id).setText(text)

fun Activity.tap(id: Int) = requireViewById<View>(id).performClick()

fun Activity.textOf(id: Int) = requireViewById<TextView>(id).text.toString()

fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/** The text of the toast that [action] leads to, once the app's background call is back. */
fun toastAfter(action: () -> Unit): String? {
    val shown = ShadowToast.shownToastCount()
    action()
    until { ShadowToast.shownToastCount() > shown }
    return ShadowToast.getTextOfLatestToast()
}

/** The code in the last SMS the API stand-in sent to [mobile]; [wrong] gives another one. */
fun smsCode(mobile: String, wrong: Boolean = false): String =
    StandInServer.server.lastSms(mobile)!!.take(6).map { if (wrong) '0' + (it - '0' + 1) % 10 else it }.joinToString("")

/** Types [code] into the six boxes of the code screen; the last box sends it. */
fun Activity.enterCode(code: String) =
    listOf(R.id.editText, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6)
        .forEachIndexed { i, id -> type(id, code[i].toString()) }

/** The next screen the app started, which must be [cls]. */
fun started(cls: Class<*>): Intent {
    var next: Intent? = null
    until { next = nextStarted(); next != null }
    assertEquals(cls.name, next?.component?.className)
    return next!!
}

/** Answers the image pick [activity] has asked for with a picture, as the picker stand-in is answered on a device. */
fun answerPick(activity: Activity) {
    val pick = nextStarted()!!
    assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
    val picture = Uri.fromFile(File("stubs/api-server/data/media/sample.png").absoluteFile)
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
}

/** Calls the API stand-in directly; [json] makes it a POST. */
fun callApi(path: String, json: String? = null, token: String = ""): Map<*, *> {
    val request = HttpRequest.newBuilder(URI(StandInServer.server.baseUrl() + path))
        .header("Content-Type", "application/json").header("token", token)
    if (json != null) request.POST(HttpRequest.BodyPublishers.ofString(json))
    return Gson().fromJson(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), Map::class.java)
}
