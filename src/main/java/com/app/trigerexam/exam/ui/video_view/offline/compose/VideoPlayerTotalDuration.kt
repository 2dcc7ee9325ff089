package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState

/**
 * Function object that returns the current value of the shared total-duration state each time it
 * is called.
 */
class VideoPlayerTotalDuration(
    private val totalDuration: MutableState<Long>
) : () -> Long {
    override fun invoke(): Long {
        return totalDuration.value
    }
}
