/*
 * Creates the player view in the (Context) -> View shape that an AndroidView factory takes, bound
 * to the given player.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

internal class PlayerViewFactory(
    private val context: Context,
    private val exoPlayer: ExoPlayer
) : (Context) -> StyledPlayerView {
    override fun invoke(viewContext: Context): StyledPlayerView {
        // The view is built with the constructor's context, and the context passed to invoke is
        // ignored.
        return StyledPlayerView(context).apply {
            player = exoPlayer
            // The view draws none of its own built-in playback controls.
            useController = false
        }
    }
}
