/*
 * Returns the current media's display title, or "" when it has none.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import com.google.android.exoplayer2.ExoPlayer

internal class MediaTitleProvider(
    private val exoPlayer: ExoPlayer
) : () -> String {
    override fun invoke(): String {
        return exoPlayer.mediaMetadata.displayTitle?.toString() ?: ""
    }
}
