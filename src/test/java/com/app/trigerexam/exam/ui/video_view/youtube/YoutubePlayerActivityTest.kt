/*
 * Drives the YouTube player activity under Robolectric against the API server at
 * StandInServer.server, reading back what the server stores for topic SYLLOGISM. page() plays the
 * host's part: it reports a network, finds the player's WebView and fires the bridge's ready
 * calls, after which the tests push state and time events through the bridge and advance the main
 * looper clock. The tests check saved play time and resume position, the watch limit, the live
 * viewer count seen by a second account, and the live chat.
 */
package com.app.trigerexam.exam.ui.video_view.youtube

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.StandInServer
import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.api
import com.app.trigerexam.exam.ui.complete_package.find
import com.app.trigerexam.exam.ui.home.idle
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel.Data.TopicView
import com.app.trigerexam.exam.until
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** Video [title] of topic [vsid] of package d1, as the server lists it for the logged-in user. */
fun topicView(vsid: String, title: String): TopicView {
    // The api result is written back to JSON and parsed as TopicVideoPdfModel, so the test reads
    // the fields as the app's model does; first throws if no entry has that title.
    val json = Gson().toJson(api("tests/load_resource_std/YOUR_APP_ID?vsid=$vsid&package_id=$D1"))
    return Gson().fromJson(json, TopicVideoPdfModel::class.java).data.first { it.topic_view.title == title }.topic_view
}

const val SYLLOGISM = "64f1000000000000000002e2"

@RunWith(RobolectricTestRunner::class)
class YoutubePlayerActivityTest {

    @Before
    fun login() = loginSeededUser()

    private fun open(video: TopicView): ActivityController<YoutubePlayerActivity> {
        return Robolectric.buildActivity(YoutubePlayerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity::class.java)
                .putExtra("tri_video_pdf_model", video).putExtra("package_id", D1)).setup()
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null when the tree
     * has none.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    /** The host's part: the network comes up, the YouTube page loads and says it is ready. */
    private fun YoutubePlayerActivity.page(): YouTubePlayerBridge {
        val cm = getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told a network is available, and idle() runs before
        // the WebView is looked up.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        val web = requireViewById<View>(R.id.youtubePlayer).webView()!!
        // The bridge is the JavaScript interface registered on that WebView; calling its
        // IFrame-API-ready and ready methods plays the page's side.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        idle()
        return bridge
    }

    /**
     * The !! fails the test if the server sends no played_time.
     */
    private fun played(): Int = topicView(SYLLOGISM, "Syllogism explained").played_time!!

    @Test
    fun playsWithTheAppsControlsAndSavesThePlayedTimeOnStop() {
        val before = played()
        // watch_time 600 with watch_limit "yes" is far above the seconds played here, so the limit
        // does not end this test.
        val screen = open(topicView(SYLLOGISM, "Syllogism explained").copy(watch_limit = "yes", watch_time = 600))
        val page = screen.get().page()
        val controls = screen.get().requireViewById<View>(R.id.controls_container)
        assertTrue(controls.isShown)
        assertFalse(screen.get().requireViewById<View>(R.id.youtube_button).isShown)
        assertTrue(shadowOf(screen.get().requireViewById<View>(R.id.youtubePlayer).webView()!!).lastEvaluatedJavascript.contains("hd720"))
        page.sendVideoDuration("300")
        page.sendStateChange("PLAYING")
        page.sendVideoCurrentTime("75")
        // 5.5 seconds of PLAYING followed by 5 seconds PAUSED: only the playing span should count,
        // and the test expects 5 whole seconds saved on stop, so played becomes before + 5, with
        // resume time 75 from the last reported position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500))
        page.sendStateChange("PAUSED")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        screen.get().requireViewById<View>(R.id.fullscreen_button).performClick()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.get().requestedOrientation)
        screen.pause().stop()
        assertTrue(until { played() == before + 5 })
        assertEquals(75, topicView(SYLLOGISM, "Syllogism explained").video_resume_time)

        screen.restart().start().resume()
        page.sendStateChange("PLAYING")
        // Another 2.5 seconds of play after restart adds 2 more whole seconds, which is why the
        // total is expected to reach before + 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        page.sendStateChange("PAUSED")
        screen.pause().stop()
        assertTrue(until { played() == before + 7 })
    }

    @Test
    fun watchLimitClosesThePlayerWhenUsedUp() {
        // watch_time equals the seconds already played, so the limit is used up before playing
        // starts and the screen finishes during setup with the watch_time_exceeded toast.
        val watched = topicView(SYLLOGISM, "Syllogism explained").let { it.copy(watch_limit = "yes", watch_time = it.played_time!!) }
        val closed = open(watched)
        assertTrue(closed.get().isFinishing)
        closed.pause().stop() // left before the player was ready
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.watch_time_exceeded), ShadowToast.getTextOfLatestToast())

        // With 3 seconds left, the screen is still open after 2 seconds of play and finishing
        // after 4.
        val screen = open(watched.copy(watch_time = watched.played_time!! + 3))
        screen.get().page().sendStateChange("PLAYING")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(screen.get().isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.get().isFinishing)
    }

    private fun liveVideo() = topicView(SYLLOGISM, "Doubt session")

    /** How many watch the live video, as another student's player is told. */
    private fun viewers(): Int {
        val other = HttpClient.newHttpClient()
        // Sends a GET, or a POST when a body is given, with the token header, and parses the reply
        // as a Map.
        fun get(path: String, token: String = "", body: String? = null) = Gson().fromJson(other.send(
            HttpRequest.newBuilder(URI(StandInServer.server.baseUrl() + path)).header("token", token).header("Content-Type", "application/json")
                .apply { if (body != null) POST(HttpRequest.BodyPublishers.ofString(body)) }.build(),
            HttpResponse.BodyHandlers.ofString()).body(), Map::class.java)
        val token = get("auth/login/YOUR_APP_ID", body = """{"username":"9876543211","password":"secret2"}""")["token"] as String
        return (get("tests/remove_view_count/YOUR_APP_ID?video_id=${liveVideo()._id.`$oid`}", token)["viewer_count"] as Double).toInt()
    }

    @Test
    fun liveVideoCountsItsViewerWhileOpen() {
        val screen = open(liveVideo())
        // The test expects the open screen to count as one viewer and stopping it to bring the
        // count back to 0.
        assertTrue(until { viewers() == 1 })
        screen.pause().stop()
        assertTrue(until { viewers() == 0 })
    }

    @Test
    fun liveChatShowsSentMessagesAndIgnoresBlankOnes() {
        val controller = open(liveVideo())
        val screen = controller.get()
        val chat = screen.requireViewById<RecyclerView>(R.id.rvChatMsg)
        assertTrue(chat.isShown)
        val text = screen.requireViewById<android.widget.EditText>(R.id.edtMsgText)
        // A message of only spaces must add no chat item.
        text.setText("   ")
        screen.requireViewById<View>(R.id.imgSendMsg).performClick()
        idle()
        assertEquals(0, chat.adapter?.itemCount ?: 0)
        text.setText("When is the next class?")
        screen.requireViewById<View>(R.id.imgSendMsg).performClick()
        assertTrue(until { chat.find("When is the next class?") != null })
        assertEquals(1, chat.adapter!!.itemCount)
        assertEquals("", text.text.toString())

        controller.pause().stop().destroy() // closed: it hears of no more messages
        val again = open(liveVideo()).get()
        again.requireViewById<android.widget.EditText>(R.id.edtMsgText).setText("Thanks")
        again.requireViewById<View>(R.id.imgSendMsg).performClick()
        // The new screen shows 2 items, the earlier message and "Thanks", while the destroyed
        // screen's adapter stays at 1.
        assertTrue(until { again.requireViewById<RecyclerView>(R.id.rvChatMsg).adapter?.itemCount == 2 })
        assertEquals(1, chat.adapter!!.itemCount)
    }
}
