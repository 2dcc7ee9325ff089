/*
 * Samples the player position in an endless loop so currentTime keeps advancing between player
 * events. It only suspends and never returns, so cancelling the coroutine that runs it is what
 * stops it.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Refreshes the current position about 30 times per second.
internal suspend fun pollPlaybackPosition(
    exoPlayer: ExoPlayer,
    currentTime: MutableState<Long>
) {
    while (true) {
        currentTime.value = exoPlayer.currentPosition
        delay(DELAY_POLL_BUFFER)
    }
}

/**
 * One second divided by 30 gives about 33.3 ms between samples.
 */
private val DELAY_POLL_BUFFER = 1.toDuration(DurationUnit.SECONDS) / 30
