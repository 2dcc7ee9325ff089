/*
 * Returns whatever the shared playing flag holds at the moment of the call, not a captured copy.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState

internal class IsPlayingProvider(
    private val isPlaying: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return isPlaying.value
    }
}
