package com.app.trigerexam.exam.ui.video_view.offline.compose

import com.google.android.exoplayer2.ExoPlayer

/**
 * Function object that moves the player ahead by its seek-forward increment each time it is
 * invoked.
 */
class VideoPlayerSeekForward(
    private val exoPlayer: ExoPlayer
):()->Unit {
    override fun invoke() {
        exoPlayer.seekForward()
    }
}
