/*
 * Moves playback back by the player's own seek-back increment each time it is invoked.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import com.google.android.exoplayer2.ExoPlayer

internal class SeekBackAction(private val exoPlayer: ExoPlayer): () -> Unit {
    override fun invoke() {
        exoPlayer.seekBack()
    }
}
