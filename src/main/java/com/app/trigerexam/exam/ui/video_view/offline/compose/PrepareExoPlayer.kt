/*
 * Loads the media item into the player and then prepares it. With a null player, both safe calls
 * do nothing.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

suspend fun prepareExoPlayer(exoPlayer: ExoPlayer?, mediaSource: MediaItem) {
    exoPlayer?.setMediaItem(mediaSource)
    exoPlayer?.prepare()
}
