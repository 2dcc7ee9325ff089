package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState

/**
 * Function object that returns the current value of the shared current-time state on each call.
 */
class VideoPlayerCurrentTime(
    private val currentTime: MutableState<Long>
):()->Long {
    override fun invoke(): Long {
        return currentTime.value
    }
}
