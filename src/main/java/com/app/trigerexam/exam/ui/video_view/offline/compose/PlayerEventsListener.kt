/*
 * Copies the player's duration, position, buffered percentage, playing flag and playback state
 * into Compose state holders on every batch of player events, so composables reading those holders
 * recompose when the player changes.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player

internal class PlayerEventsListener(
    private val totalDuration: MutableState<Long>,
    private val currentTime: MutableState<Long>,
    private val bufferedPercentage: MutableState<Int>,
    private val isPlaying: MutableState<Boolean>,
    private val playbackState: MutableState<Int>
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // The player reports duration and position as negative values (C.TIME_UNSET) while they
        // are unknown, so both are clamped to zero.
        totalDuration.value = player.duration.coerceAtLeast(0L)
        currentTime.value = player.currentPosition.coerceAtLeast(0L)
        bufferedPercentage.value = player.bufferedPercentage
        isPlaying.value = player.isPlaying
        playbackState.value = player.playbackState
    }
}
