/*
 * Runs the offline player activity under Robolectric on a local file passed as a file URI in
 * "tri_video_url". It reads the private exoPlayer field by reflection, plays and pauses it,
 * rotates the screen, and expects the same player afterwards with no playlist reload.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.app.trigerexam.exam.ui.library.SAMPLE_PDF
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OfflinePlayerActivityTest {

    /**
     * Advances the main looper clock one second so posted work and player messages due in that
     * time run.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun playsTheFileWithOnePlayerThroughPlayPauseAndRotation() {
        val app = RuntimeEnvironment.getApplication()
        // The sample mp4's bytes go under a .txt name, so the URI the player receives does not end
        // in .mp4.
        val file = File(app.filesDir, "video.txt").apply { writeBytes(File(SAMPLE_PDF.parentFile, "sample.mp4").readBytes()) }
        val screen = Robolectric.buildActivity(OfflinePlayerActivity::class.java, Intent(app, OfflinePlayerActivity::class.java)
            .putExtra("tri_video_url", Uri.fromFile(file).toString())).setup()
        frames()
        val field = OfflinePlayerActivity::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }
        val player = field.get(screen.get()) as ExoPlayer
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        // Attached after setup, so the initial load is not counted; only later playlist changes
        // raise reloads.
        var reloads = 0
        player.addListener(object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) reloads++
            }
        })
        player.play()
        frames()
        player.pause()
        frames()
        assertFalse(player.playWhenReady)
        RuntimeEnvironment.setQualifiers("+land")
        screen.configurationChange()
        frames()
        // screen.get() gives the activity as it is after the configuration change.
        assertSame(player, field.get(screen.get()))
        assertEquals(0, reloads)
    }
}
