package com.app.trigerexam.exam.ui.video_view.offline.compose

import com.google.android.exoplayer2.ExoPlayer

/**
 * Seeks the player to a Float position cut down to whole milliseconds, for example 1500.9 becomes
 * 1500.
 */
class VideoPlayerSeekTo(
    private val exoPlayer: ExoPlayer
):(Float) -> Unit {
    override fun invoke(position: Float) {
        exoPlayer.seekTo(position.toLong())
    }
}
