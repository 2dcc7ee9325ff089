/*
 * Builds the body for a DisposableEffect, in the shape of its (DisposableEffectScope) ->
 * DisposableEffectResult lambda. Each run creates a new listener that feeds the given state
 * holders and attaches it to the player; disposing the effect detaches it.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerDisposableEffect(
    private val exoPlayer: ExoPlayer,
    private val totalDuration: MutableState<Long>,
    private val currentTime: MutableState<Long>,
    private val bufferedPercentage: MutableState<Int>,
    private val isPlaying: MutableState<Boolean>,
    private val playbackState: MutableState<Int>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = PlayerEventsListener(
            totalDuration,
            currentTime,
            bufferedPercentage,
            isPlaying,
            playbackState
        )

        // State updates start only once this listener is registered. Until the player's first
        // event arrives, the holders keep whatever initial values the caller set.
        exoPlayer.addListener(listener)

        return scope.onDispose { exoPlayer.removeListener(listener) }
    }
}
