package com.app.trigerexam.exam.ui.video_view.offline.compose

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult

/**
 * Dispose result whose only action on dispose is to write a debug log message.
 */
class VideoPlayerDisposeLog : DisposableEffectResult {
    override fun dispose() {
        Log.d("devuser", "onDispose")
    }
}
