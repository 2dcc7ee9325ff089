/*
 * Returns the current media's display title. The string template turns a missing title into the
 * literal text "null".
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import com.google.android.exoplayer2.ExoPlayer

internal class MediaTitleProvider(
    private val exoPlayer: ExoPlayer
) : () -> String {
    override fun invoke(): String {
        return "${exoPlayer.mediaMetadata.displayTitle}"
    }
}
