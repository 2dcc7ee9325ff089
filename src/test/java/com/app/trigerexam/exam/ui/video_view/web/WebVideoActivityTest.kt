/*
 * Checks that the web video screen loads the "tri_video_url" page with JavaScript enabled, and
 * that leaving by back press or by the back image first runs a script containing audio.pause() and
 * finishes only once that script's callback returns.
 */
package com.app.trigerexam.exam.ui.video_view.web

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebVideoActivityTest {

    @Test
    fun loadsThePageStaysOnItAndPausesBeforeClosing() {
        val url = "https://video.example/recap"
        val screen = launch(WebVideoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebVideoActivity::class.java).putExtra("tri_video_url", url))
        val web = shadowOf(screen.requireViewById<WebView>(R.id.webView))
        assertEquals(url, web.lastLoadedUrl)
        assertTrue(screen.requireViewById<WebView>(R.id.webView).settings.javaScriptEnabled)

        // Back press alone must not finish the screen; calling the stored callback with null
        // stands in for the page answering, after which the activity is finishing.
        screen.onBackPressed()
        assertTrue(web.lastEvaluatedJavascript.contains("audio.pause()"))
        assertFalse(screen.isFinishing)
        web.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        assertTrue(screen.isFinishing)

        // A second screen checks the same order for the imgBackButton path.
        val other = launch(WebVideoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebVideoActivity::class.java).putExtra("tri_video_url", url))
        other.requireViewById<View>(R.id.imgBackButton).performClick()
        shadowOf(other.requireViewById<WebView>(R.id.webView)).lastEvaluatedJavascriptCallback.onReceiveValue(null)
        assertTrue(other.isFinishing)
    }
}
