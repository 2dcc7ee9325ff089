/*
 * Lays out the current-time label, a stretching SeekBar and the duration label in one horizontal
 * row. The player calls setDuration and setCurrentSecond, whose whole seconds become the bar's max
 * and progress. A user's drag only updates the label until release, when onSeek receives the
 * chosen second.
 */
package com.app.trigerexam.exam.ui.video_view.youtube.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.app.trigerexam.exam.helper.AppUtils

/**
 * The player's seek bar: played time ("m:ss"), a bar to seek with and the video's length.
 */
class YouTubePlayerSeekBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val videoCurrentTimeTextView = TextView(context)
    private val videoDurationTextView = TextView(context)
    private val seekBar = SeekBar(context)

    /** Told the second the user let go of the bar at. */
    var onSeek: ((Float) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        listOf(videoCurrentTimeTextView, videoDurationTextView).forEach {
            it.text = AppUtils.formatTime(0f)
            it.setTextColor(Color.WHITE)
        }
        addView(videoCurrentTimeTextView)
        // A width of 0 with weight 1 lets the bar take all the space the two labels leave.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(videoDurationTextView)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user update the label here; for player updates,
                // setCurrentSecond already sets it.
                if (fromUser) videoCurrentTimeTextView.text = AppUtils.formatTime(progress.toFloat())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {
                // Seeks once on release rather than on every change, passing whole seconds:
                // progress 95 becomes 95.0.
                onSeek?.invoke(bar.progress.toFloat())
            }
        })
    }

    fun setCurrentSecond(second: Float) {
        videoCurrentTimeTextView.text = AppUtils.formatTime(second)
        // The float is truncated, so 12.9 seconds puts the bar at 12.
        seekBar.progress = second.toInt()
    }

    fun setDuration(duration: Float) {
        videoDurationTextView.text = AppUtils.formatTime(duration)
        // Progress runs from 0 to the truncated duration, so a 90.6 second video gives a max of
        // 90.
        seekBar.max = duration.toInt()
    }
}
