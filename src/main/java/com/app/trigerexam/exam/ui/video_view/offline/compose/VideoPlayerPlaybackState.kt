package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState

/**
 * Function object that returns the current value of the shared playback-state integer each time it
 * is called.
 */
class VideoPlayerPlaybackState(
    private val playbackState: MutableState<Int>
) : () -> Int {
    override fun invoke(): Int {
        return playbackState.value
    }
}
