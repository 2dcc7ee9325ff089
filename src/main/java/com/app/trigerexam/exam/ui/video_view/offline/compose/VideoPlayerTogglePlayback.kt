package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

/**
 * Toggles playback. A playing player is paused. Otherwise, when the shared playback state is 11,
 * the player seeks to 0 and plays when ready, and in any other state it simply resumes.
 */
class VideoPlayerTogglePlayback(
    private val exoPlayer: ExoPlayer,
    private val playbackState: MutableState<Int>,
    private val isPlaying: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
        } else {
            if (!exoPlayer.isPlaying && playbackState.value == 11) {
                exoPlayer.seekTo(0)
                exoPlayer.playWhenReady = true
            } else {
                exoPlayer.play()
            }
        }
        // Flipped on every path, so after a pause it becomes false and after either play branch it
        // becomes true.
        isPlaying.value = !isPlaying.value
    }
}
