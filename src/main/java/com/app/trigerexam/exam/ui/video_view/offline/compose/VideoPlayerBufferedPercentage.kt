package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState

/**
 * Function object that returns the current value of the shared buffered-percentage state each time
 * it is called.
 */
class VideoPlayerBufferedPercentage(
    private val bufferedPercentage: MutableState<Int>
):()->Int {
    override fun invoke(): Int {
        return bufferedPercentage.value
    }
}
