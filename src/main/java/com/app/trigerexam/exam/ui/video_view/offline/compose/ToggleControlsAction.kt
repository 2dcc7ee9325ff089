/*
 * Flips the shared controls-visibility flag on each call, so one call shows the controls and the
 * next hides them.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState

internal class ToggleControlsAction(
    private val shouldShowControls: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        shouldShowControls.value = !shouldShowControls.value
    }
}
