/*
 * Links the player to a lifecycle. A start event resumes playback if the player is not already
 * playing, pause and stop events both pause it, and all other events are ignored.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer

class ExoPlayerLifecycleObserver(
    private val exoPlayer: ExoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> if (exoPlayer?.isPlaying!! != true) {
                exoPlayer.play()
            }

            // Pausing on ON_PAUSE as well as ON_STOP halts playback as soon as the owner leaves
            // the resumed state.
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_PAUSE -> exoPlayer?.pause()
            else -> {}
        }
    }

}
