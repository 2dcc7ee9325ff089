/*
 * Factory that builds a new StyledPlayerView for the given context on each call and attaches the
 * shared player to it.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

class ExoPlayerViewFactory(
    private val exoPlayer: ExoPlayer
) : (Context) -> StyledPlayerView {
    override fun invoke(context: Context): StyledPlayerView {
        return StyledPlayerView(context).also {
            it.player = exoPlayer
        }
    }
}
