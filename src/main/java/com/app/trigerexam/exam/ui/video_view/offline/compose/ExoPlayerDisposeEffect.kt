/*
 * Builds a disposable-effect body that does nothing on entry and releases the player when the
 * effect leaves composition. A released player cannot play again, so later playback needs a new
 * instance.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.exoplayer2.ExoPlayer

class ExoPlayerDisposeEffect(
    private val exoPlayer: ExoPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return disposableEffectScope.onDispose {
            exoPlayer?.release()
        }
    }
}
