/*
 * Exposes the controls-visibility flag as a function, so callers read the value at call time
 * rather than a captured snapshot.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.MutableState

internal class ControlsVisibleProvider(
    private val shouldShowControls: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return shouldShowControls.value
    }
}
