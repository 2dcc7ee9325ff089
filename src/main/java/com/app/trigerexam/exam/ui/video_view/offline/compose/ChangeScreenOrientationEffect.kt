/*
 * Sets the hosting activity's requested orientation while the effect stays in composition, and
 * puts the previous orientation back when the effect is disposed.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.app.trigerexam.exam.helper.findActivity

// Change screen orientation
class ChangeScreenOrientationEffect(
    private val context: Context,
    private val orientation: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // If the context has no activity behind it, nothing is changed and an empty dispose
        // handler is returned.
        val activity = context.findActivity() ?: return disposableEffectScope.onDispose {}
        // Saved before it is overwritten, so the dispose handler restores exactly the value that
        // was set before.
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        return disposableEffectScope.onDispose {
            // restore original orientation when view disappears
            activity.requestedOrientation = originalOrientation
        }
    }
}
