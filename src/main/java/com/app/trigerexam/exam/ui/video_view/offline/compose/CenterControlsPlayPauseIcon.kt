/*
 * Draws the center play/pause icon as a composable function object built from two captured values.
 * When isVideoPlaying is true it shows the pause-circle drawable. In every other case, including a
 * playerState of 11, it shows the play-circle drawable.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.app.trigerexam.exam.R

class CenterControlsPlayPauseIcon(private val isVideoPlaying: Boolean, private val playerState: Int): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The drawable comes from values fixed at construction, so the icon changes only when a
        // new instance is built with new values.
        Image(
            painter = when {
                isVideoPlaying -> painterResource(R.drawable.exo_ic_pause_circle_filled)
                !isVideoPlaying && playerState == 11 -> {
                    painterResource(R.drawable.exo_ic_play_circle_filled)
                }
                else -> {
                    painterResource(R.drawable.exo_ic_play_circle_filled)
                }
            },
            contentDescription = "Play/Pause",
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Crop
        )
    }
}
