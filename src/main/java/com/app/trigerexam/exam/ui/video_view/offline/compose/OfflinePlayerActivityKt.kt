/*
 * Formats millisecond durations as zero-padded minutes and seconds, and defines the seek
 * increments and control labels.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import java.util.concurrent.TimeUnit

internal fun Long.formatMinSec(): String {
    // Exactly zero prints "..." instead of "00:00".
    return if (this == 0L) {
        "..."
    } else {
        // Seconds are the total seconds minus the whole minutes. For example, 125000 ms gives 2
        // minutes and 125 - 120 = 5 seconds, so "02:05". Minutes never roll over into hours, so
        // 3900000 ms prints "65:00".
        String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
        )
    }
}

/**
 * 10000 ms is ten seconds, the same span the labels below name.
 */
private const val PLAYER_SEEK_BACK_INCREMENT = 10000L
private const val PLAYER_SEEK_FORWARD_INCREMENT = 10000L
private const val REPLAY = "Replay 10 seconds"
private const val FORWARD = "Forward 10 seconds"
private const val PLAY_PAUSE = "Play/Pause"
private const val ENTER_EXIT_FULLSCREEN = "Enter/Exit fullscreen"
