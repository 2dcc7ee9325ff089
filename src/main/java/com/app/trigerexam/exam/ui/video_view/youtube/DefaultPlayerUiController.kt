/*
 * Builds the app's own control layer for an androidyoutubeplayer YouTubePlayer and keeps it in
 * step with the player. Construction inflates the layout, registers this object as a player
 * listener and wires the buttons. After that, player callbacks drive the play/pause icon, the
 * buffering spinner and the seek bar, while taps on the controls call back into the player. The
 * caller must place rootView on screen. Quality changes run as JavaScript in the player's WebView.
 */
package com.app.trigerexam.exam.ui.video_view.youtube

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.databinding.AypDefaultPlayerUiBinding
import com.app.trigerexam.exam.databinding.AypMenuItemBinding
import com.app.trigerexam.exam.databinding.AypPlayerMenuBinding
import com.app.trigerexam.exam.ui.video_view.youtube.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The app's own controls over the YouTube player (layout ayp_default_player_ui): play/pause, the
 * seek bar, fullscreen, and a settings menu of video qualities. A tap on the video shows or hides
 * them.
 */
class DefaultPlayerUiController(
    context: Context,
    private val youTubePlayerView: YouTubePlayerView,
    private val youTubePlayer: YouTubePlayer
) : AbstractYouTubePlayerListener() {
    private val binding = AypDefaultPlayerUiBinding.inflate(LayoutInflater.from(context))
    val rootView: View get() = binding.root
    val youtubePlayerSeekBar: YouTubePlayerSeekBar get() = binding.youtubePlayerSeekbar
    /**
     * Mirrors the last reported player state so the button knows which command to send; it starts
     * false, so the first tap plays.
     */
    private var isPlaying = false

    init {
        // Registering during construction means state, time and duration updates reach this object
        // from the start.
        youTubePlayer.addListener(this)
        binding.playPauseButton.setOnClickListener { if (isPlaying) youTubePlayer.pause() else youTubePlayer.play() }
        binding.youtubePlayerSeekbar.onSeek = { youTubePlayer.seekTo(it) }
        // A panel tap toggles the controls: they are shown if they were not VISIBLE and hidden
        // otherwise.
        binding.panel.setOnClickListener { showUi(binding.controlsContainer.visibility != View.VISIBLE) }
        binding.settingButton.setOnClickListener { showQualityMenu(it) }
    }

    fun showYouTubeButton(show: Boolean) {
        binding.youtubeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showUi(show: Boolean) {
        // INVISIBLE rather than GONE keeps the controls' space in the layout while they are
        // hidden.
        binding.controlsContainer.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setFullscreenButtonClickListener(listener: View.OnClickListener) {
        binding.fullscreenButton.setOnClickListener(listener)
    }

    /** Asks the player page for [quality], an IFrame quality name such as "hd720". */
    fun setVideoQuality(quality: String) {
        // Calls setPlaybackQuality on the page's player object inside the WebView found under the
        // player view; if no WebView is found, nothing is run.
        youTubePlayerView.findWebView()?.evaluateJavascript("player.setPlaybackQuality('$quality')", null)
    }

    /**
     * Searches depth first: returns this view if it is a WebView, otherwise the first WebView
     * inside any child, or null when there is none.
     */
    private fun View.findWebView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findWebView() }

    private fun showQualityMenu(anchor: View) {
        // Menu entries are the library's PlaybackQuality names except UNKNOWN and DEFAULT,
        // lower-cased with underscores dropped; HD720 becomes "hd720", and a name like HIGH_RES
        // would become "highres".
        val qualities = PlayerConstants.PlaybackQuality.values()
            .filter { it != PlayerConstants.PlaybackQuality.UNKNOWN && it != PlayerConstants.PlaybackQuality.DEFAULT }
            .map { it.name.lowercase().replace("_", "") }
        val menu = AypPlayerMenuBinding.inflate(LayoutInflater.from(anchor.context))
        // The last argument makes the popup focusable, so a tap outside it or Back dismisses it.
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.recyclerView.layoutManager = LinearLayoutManager(anchor.context)
        menu.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = qualities.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(AypMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Each bind looks the binding up again from the item view, because the anonymous
                // holder keeps none.
                AypMenuItemBinding.bind(holder.itemView).text.text = qualities[position]
                holder.itemView.setOnClickListener {
                    setVideoQuality(qualities[position])
                    // Picking a quality closes the menu; a new popup and adapter are built on
                    // every settings tap.
                    popup.dismiss()
                }
            }
        }
        popup.showAsDropDown(anchor)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Every state other than PLAYING, including BUFFERING and PAUSED, counts as not playing,
        // so the button then offers play.
        isPlaying = state == PlayerConstants.PlayerState.PLAYING
        binding.playPauseButton.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        binding.progress.visibility = if (state == PlayerConstants.PlayerState.BUFFERING) View.VISIBLE else View.GONE
    }

    /**
     * Passes the player's current time in seconds to the seek bar, which moves the bar and updates
     * the time label.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) = youtubePlayerSeekBar.setCurrentSecond(second)

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) = youtubePlayerSeekBar.setDuration(duration)
}
