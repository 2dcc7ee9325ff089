/*
 * Plays a single exam video with ExoPlayer, choosing between an HLS stream, a local offline file
 * and progressive links fetched from the view model, and enforces an optional per-video watch-time
 * limit. onCreate reads intent extras, registers the view model observers, then builds one of
 * three players; for links fetched from the server, the player is created only when the videoLinks
 * observer receives them. When the limit applies, play and pause events drive a repeating
 * view-model job whose playTime emissions add to completePlayTime, and the delta since the last
 * save is posted in onStop or when the limit is reached. The download button checks the local
 * store by a package and video key before asking the view model to download, and back presses are
 * refused while a download is running.
 */
package com.app.trigerexam.exam.ui.video_view.mp4_aws

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityMp4VideoBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.showSettingsDialog
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel
import com.app.trigerexam.exam.ui.video_view.generateQualityList
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Registers itself as the click listener for the custom controller buttons and as the player
 * listener for play-state, playback-state and track events.
 */
class Mp4VideoActivity : BaseActivity(), View.OnClickListener, Player.Listener {
    private lateinit var binding: ActivityMp4VideoBinding
    private var simpleExoPlayer: ExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var qualityPopUp: PopupMenu? = null
    private lateinit var forwardBtn: ImageView
    private lateinit var rewindBtn: ImageView
    private lateinit var settingBtn: ImageView
    private lateinit var speedBtn: ImageView
    private lateinit var speedTxt: TextView
    private lateinit var fullScreenBtn: ImageView
    private lateinit var imgDownload: ImageView
    private val viewModel by viewModel<Mp4VideoViewModel>()
    /**
     * Filled in server order from the videoLinks response; indexes match the progressive quality
     * menu, and the first entry supplies the download URL and offline storage days.
     */
    private val videoDetailList = ArrayList<VideoDetailsModel>()
    /**
     * Each pair holds a menu label and the track override applied when that label is picked; the
     * list index is used as the menu item id.
     */
    private var hlsQualityList = ArrayList<Pair<String, TrackSelectionOverride>>()
    private var videoId = ""
    private var streamingUrl = ""
    private var videoName = ""
    /**
     * Label of the progressive quality now playing, compared in setVideoQuality so choosing the
     * same quality again does nothing.
     */
    private var currentVideoQuality = ""
    private lateinit var videoData: TopicVideoPdfModel.Data.TopicView
    private var packageId = ""
    /**
     * Guards startRepeatingJob so the counter job is created once; later plays only resume it.
     */
    private var isTimerStarted: Boolean = false
    /**
     * The limit for a watch-limited video, in the same units as the playTime values added to
     * completePlayTime.
     */
    private var watchTime = 0
    private var completePlayTime = 0
    /**
     * Server resume point, passed to seekTo as milliseconds before prepare; zero means start from
     * the beginning.
     */
    private var resumePlayTime = 0F

    // when video is download from app
    private var isVideoDownloading = false

    // when video is download from device File Manager all
    private var isOfflineVideo = false

    companion object {
        private const val TAG = "Mp4VideoActivity"
        /**
         * Any URL that contains this text is treated as HLS, both when choosing the player and
         * when choosing the quality menu.
         */
        private const val M3U8_TYPE = ".m3u8"
        private const val Str_0_25 = "0.25X"
        private const val Str_0_5 = "0.5X"
        private const val Str_1_25 = "1.25X"
        private const val Str_1_5 = "1.5X"
        private const val Str_1_75 = "1.75X"
        private const val Str_2 = "2X"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMp4VideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setVideoLayoutByOrientation(resources.configuration)
        hideStatusBar(resources.configuration)
        initializeWidgets()
        getIntentData()
        // The model extra is optional, so the watch-limit setup runs only when it was passed; the
        // !! calls require a limited model to carry both played_time and video_resume_time.
        if (this::videoData.isInitialized) {
            // The limit applies only when watch_limit equals lowercase "yes"; any other value,
            // including "Yes", leaves watchTime at 0 and the counter off.
            if (videoData.watch_limit == "Yes".lowercase(Locale.getDefault())) {
                watchTime = videoData.watch_time
                completePlayTime = videoData.played_time!!
                resumePlayTime = videoData.video_resume_time!!.toFloat()
                // For example, watch_time 600 with played_time 600 or more closes the screen at
                // once.
                if (completePlayTime >= watchTime) {
                    AlertUtil.showToastShort(this, getString(R.string.watch_time_exceeded))
                    finish()
                }
            }
        }
        viewModelObservers()
        // HLS is tested before the offline flag, so a local path containing ".m3u8" is also played
        // as HLS; only the last branch waits for the server links.
        if (streamingUrl.contains(M3U8_TYPE)) {
            initializeHLSExoPlayer()
        } else if (isOfflineVideo) {
            initializeOfflinePlayer()
        } else callApi()
    }

    private fun callApi() {
        showLoader()
        viewModel.getMp4VideoLinks(videoId)
    }

    /**
     * Sends only the time watched since the last save: completePlayTime began at the server's
     * played_time and grew from there. For example, played_time 300 plus 45 counted gives 345, and
     * "45" is sent along with the current position; played_time then becomes 345.
     */
    private fun callSaveVideoTimeApi() {
        if (videoData.watch_limit == "Yes".lowercase()) {
            val currentTime = getVideoCurrentPlayTime().toString()
            viewModel.saveVideoPlayTime(
                videoData._id.`$oid`,
                (completePlayTime - videoData.played_time!!).toString(),
                currentTime,
                packageId,
            )
            videoData = videoData.copy(played_time = completePlayTime)
        }
    }

    // Update video play status based on player's isPlaying state
    private fun updateVideoPlayStatus(isPlaying: Boolean) {
        // Check if the video watch limit is restricted
        val isWatchLimited = videoData.watch_limit == "Yes".lowercase(Locale.getDefault())

        // Each pause stops the counter and each play resumes it, so only time actually spent
        // playing adds to completePlayTime.
        if (isWatchLimited) {
            if (isPlaying) {
                if (!isTimerStarted) {
                    // Start the timer if it hasn't been started yet
                    viewModel.startRepeatingJob(1000L) // 1 second delay for hit counter
                    isTimerStarted = true
                }
                viewModel.resumeJob()
            } else {
                viewModel.pauseJob()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)


        // Check if videoData is available before updating video play status
        if (this::videoData.isInitialized) {
            updateVideoPlayStatus(isPlaying)
        }
    }

    // This methods return current play video time in Long.
    private fun getVideoCurrentPlayTime(): Long {
        // Requires a player; onStop checks for one first, and the limit observer saves before
        // releasing.
        return simpleExoPlayer?.currentPosition!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setVideoLayoutByOrientation(newConfig)
        hideStatusBar(newConfig)
    }

    private fun setVideoLayoutByOrientation(config: Configuration) {
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait orientation, set the layout width to match parent and height to 200dp
            val heightInDp = 200
            // For example, a density of 2.75 makes the 200dp portrait height 550 pixels.
            val scale = resources.displayMetrics.density
            val heightInPx = (heightInDp * scale).toInt()
            binding.fram.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightInPx
            )
        } else {
            // In landscape orientation, set the layout width and height to match parent
            binding.fram.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun hideStatusBar(config: Configuration) {
        // Flags are set only in landscape; a switch to portrait leaves them as they are.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val decorView: View = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun getIntentData() {
        if (intent.hasExtra("tri_video_id")) {
            videoId = intent.getStringExtra("tri_video_id") ?: ""
        }
        if (intent.hasExtra("tri_video_url")) {
            streamingUrl = intent.getStringExtra("tri_video_url") ?: ""
        }
        if (intent.hasExtra("tri_video_name")) {
            videoName = intent.getStringExtra("tri_video_name") ?: ""
        }
        if (intent.hasExtra("tri_video_pdf_model")) {
            // If this extra is missing, videoData stays uninitialized, which the isInitialized
            // checks in onCreate, onIsPlayingChanged and onStop allow for.
            videoData = intent.getSerializableExtra("tri_video_pdf_model") as TopicVideoPdfModel.Data.TopicView
        }
        if (intent.hasExtra("package_id")) {
            packageId = intent.getStringExtra("package_id") ?: ""
        }
        if (intent.hasExtra("tri_is_offline_video")) {
            isOfflineVideo = intent.getBooleanExtra("tri_is_offline_video", false)
        }
    }

    private fun viewModelObservers() {

        // Observe the play time
        viewModel.playTime.observe(this) { playTime ->
            if (completePlayTime >= watchTime) {
                // Stop the player
                simpleExoPlayer?.stop()
                // Save the watched time, once: without a player onStop saves nothing more
                callSaveVideoTimeApi()
                viewModel.pauseJob()
                // Release comes after the save because the save reads the player's current
                // position.
                releasePlayer()
                AlertUtil.showToastShort(
                    this, getString(R.string.watch_time_exceeded)
                )

                // You watch Time is greater then allowed time.
                finish()
            } else {
                completePlayTime += playTime!!
            }
        }

        viewModel.videoLinks.observe(this) { model ->
            hideLoader()
            when (model.status_code) {
                200 -> {
                    if (model.data.isNotEmpty()) {
                        // Every link shares the response's download_url and download_time, so any
                        // entry could supply them; the first is used.
                        model.data.forEach {
                            videoDetailList.add(
                                VideoDetailsModel(
                                    it.url,
                                    it.qualityLabel,
                                    model.download_url, model.download_time.toString()
                                ),
                            )
                        }
                        currentVideoQuality = videoDetailList.first().streamingUrlQuality
                        // The first server entry sets both the starting quality and the stream
                        // that the player is built with.
                        playVideoFromAws(videoDetailList.first().streamingUrl)
                        // allow_download is compared with lowercase "yes" and "no"; any other
                        // value keeps the button's layout visibility.
                        if (model.allow_download == "Yes".lowercase()) {
                            visible(imgDownload)
                        } else if (model.allow_download == "No".lowercase()) {
                            gone(imgDownload)
                        }
                    } else AlertUtil.showToastShort(
                        this, getString(R.string.error_technical)
                    )
                }

                202 -> {
                    // Status 202 ends the session rather than showing an error.
                    logOutUser()
                }

                else -> {
                    AlertUtil.showToastShort(
                        this, getString(R.string.error_technical)
                    )
                }
            }
        }

        viewModel.isVideoExists.observe(this) { isExist ->
            if (isExist!!) {
                hideLoader()
                AlertUtil.showToastShort(this, getString(R.string.error_video_already_exist))
                enableVideoClick(true)
            } else {
                // The download uses the first entry's URL and store days, which requires the
                // videoLinks response to have filled videoDetailList.
                viewModel.downloadVideo(
                    this,
                    packageId,
                    videoName,
                    videoDetailList.first().downloadingUrl,
                    videoId,
                    videoDetailList.first().offlineStoreDays
                )
            }
        }

        viewModel.videoDownloadingModel.observe(this) {
            when (it.statusCode) {
                // Progress updates come with status 200; only progress 100 clears the downloading
                // flag that blocks the back button.
                200 -> {
                    hideLoader()
                    Log.d(TAG, "progress -> ${it.progress}")
                    if (it.progress == 100) {
                        isVideoDownloading = false
                        AlertUtil.showToastShort(this, getString(R.string.str_video_downloaded))
                    }
                }

                201 -> {
                    // Status 201 marks a download as running; it.msg is a string resource id
                    // passed to getString.
                    isVideoDownloading = true
                    AlertUtil.showToastShort(this, getString(it.msg))
                }

                202 -> {
                    isVideoDownloading = false
                    AlertUtil.showToastShort(this, getString(it.msg))
                }
            }
            // Runs for every status, including codes not matched above, so the button disabled in
            // checkVideoInDb is enabled again.
            enableVideoClick(true)
        }

        viewModel.error.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it!!)
        }

        viewModel.exception.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(
                this, getString(it!!)
            )
        }
    }

    private fun initializeWidgets() {
        // The controls live in the player view's controller layout, so they are looked up there
        // rather than through the binding.
        forwardBtn = binding.exoPlayerView.findViewById<ImageView>(R.id.fwd)!!
        rewindBtn = binding.exoPlayerView.findViewById<ImageView>(R.id.rew)!!
        settingBtn = binding.exoPlayerView.findViewById<ImageView>(R.id.exo_track_selection_view)!!
        speedBtn = binding.exoPlayerView.findViewById<ImageView>(R.id.exo_playback_speed)!!
        speedTxt = binding.exoPlayerView.findViewById<TextView>(R.id.speed)!!
        fullScreenBtn = binding.exoPlayerView.findViewById<ImageView>(R.id.fullscreen)!!
        imgDownload = binding.exoPlayerView.findViewById<ImageView>(R.id.imgDownload)!!

        forwardBtn.setOnClickListener(this)
        rewindBtn.setOnClickListener(this)
        settingBtn.setOnClickListener(this)
        speedBtn.setOnClickListener(this)
        fullScreenBtn.setOnClickListener(this)
        imgDownload.setOnClickListener(this)
    }

    override fun onBackPressed() {
        when {
            // While isVideoDownloading is true, back only shows a toast and the screen stays open.
            isVideoDownloading -> AlertUtil.showToastShort(
                this, getString(R.string.str_video_downloading)
            )

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            speedBtn -> {
                setVideoSpeed()
            }

            forwardBtn -> {
                // Jumps 10,000 ms ahead of the current position.
                simpleExoPlayer?.let { setVideoToThisPosition(it, it.currentPosition + 10 * 1000) }
            }

            rewindBtn -> {
                simpleExoPlayer?.let {
                    // Rewind stops at zero: at 6,000 ms it seeks to 0 rather than -4,000.
                    if ((it.currentPosition - 10 * 1000) < 0) setVideoToThisPosition(
                        it, 0
                    )
                    else setVideoToThisPosition(
                        it, it.currentPosition - 10 * 1000
                    )
                }
            }

            fullScreenBtn -> {
                changeVideoOrientation()
            }

            settingBtn -> {
                changeVideoQuality(view)
            }

            imgDownload -> {
                // From Android Q onwards no storage permission is needed.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> checkVideoInDb()
                    else -> requestStoragePermission()
                }
            }
        }
    }

    private fun checkVideoInDb() {
        showLoader()
        // The key is packageId and videoId joined by an underscore, such as "p1_v9"; the button
        // stays unclickable until isVideoExists or a download update enables it.
        viewModel.checkVideoExistsInDb("${packageId}_${videoId}")
        enableVideoClick(false)
    }

    private fun enableVideoClick(isEnable: Boolean) {
        imgDownload.isClickable = isEnable
    }

    private fun setVideoToThisPosition(exoPlayer: ExoPlayer, position: Long) {
        exoPlayer.seekTo(position)
    }

    private fun changeVideoQuality(view: View?) {
        // The HLS popup exists only after the first STATE_READY built it, so before that the
        // button does nothing.
        if (streamingUrl.contains(M3U8_TYPE)) qualityPopUp?.show()
        else {
            // The progressive menu is rebuilt on each click from the labels in videoDetailList.
            val qualityPopup = PopupMenu(this, view!!)
            videoDetailList.forEach {
                qualityPopup.menu.add(it.streamingUrlQuality)
            }
            // The picked title is matched against the labels in list order and the first match
            // wins; false is returned when nothing matches.
            qualityPopup.setOnMenuItemClickListener { item ->
                videoDetailList.forEachIndexed { index, videoQualityModel ->
                    if (videoQualityModel.streamingUrlQuality == item.title) {
                        setVideoQuality(index)
                        return@setOnMenuItemClickListener true
                    }
                }
                return@setOnMenuItemClickListener false
            }
            qualityPopup.show()
        }
    }

    private fun setVideoQuality(position: Int) {
        val isPlaying = simpleExoPlayer!!.isPlaying
        val currentPosition: Long
        // A choice made while paused, or of the quality already playing, is ignored.
        if (isPlaying && videoDetailList[position].streamingUrlQuality != currentVideoQuality) {
            currentVideoQuality = videoDetailList[position].streamingUrlQuality
            currentPosition = simpleExoPlayer!!.currentPosition
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
            val videoSource = mediaSourceFactory.createMediaSource(
                MediaItem.fromUri(
                    Uri.parse(videoDetailList[position].streamingUrl)
                )
            )
            // The single new source is wrapped with period time offsets adjusted, then set with a
            // position reset, and the saved position is sought so playback continues where it was.
            val mergedSource = MergingMediaSource(true, videoSource)
            simpleExoPlayer!!.setMediaSource(mergedSource, true)
            setVideoToThisPosition(simpleExoPlayer!!, currentPosition)
        }
    }

    private fun setUpHLSQualityList() {
        // Anchored to the settings button and rebuilt on every STATE_READY, replacing the previous
        // popup.
        qualityPopUp = PopupMenu(this, settingBtn)
        hlsQualityList.forEachIndexed { index, pair ->
            qualityPopUp?.menu?.add(0, index, 0, pair.first)
        }
        qualityPopUp?.setOnMenuItemClickListener { item ->
            val selectedQuality = hlsQualityList[item.itemId]
            // The chosen override replaces any earlier one for that track type, and tunneling is
            // turned on in the same parameter update.
            trackSelector!!.setParameters(
                trackSelector!!.parameters.buildUpon()
                    .setOverrideForType(selectedQuality.second).setTunnelingEnabled(true).build()
            )
            true
        }
    }

    private fun changeVideoOrientation() {
        val currentOrientation = resources.configuration.orientation
        // From portrait it forces landscape and fills the screen; from landscape it hands
        // orientation back to the system and hides the bars.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            binding.fram.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            binding.fram.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            hideStatusBar(resources.configuration)
        }
    }

    private fun setVideoSpeed() {
        val videoSpeeds = arrayOf(
            Str_0_25, Str_0_5, "Normal", Str_1_25, Str_1_5, Str_1_75, Str_2
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.set_speed)
        // which is the index into videoSpeeds, so cases 0 to 6 must stay in the same order as the
        // array.
        builder.setItems(videoSpeeds) { _, which ->
            when (which) {
                0 -> {
                    visible(speedTxt)
                    speedTxt.text = Str_0_25
                    val params = PlaybackParameters(0.25f)
                    simpleExoPlayer!!.playbackParameters = params
                }

                1 -> {
                    visible(speedTxt)
                    speedTxt.text = Str_0_5
                    val params = PlaybackParameters(0.5f)
                    simpleExoPlayer!!.playbackParameters = params
                }

                2 -> {
                    // Normal speed hides the speed label instead of showing "1X".
                    gone(speedTxt)
                    val params = PlaybackParameters(1f)
                    simpleExoPlayer!!.playbackParameters = params
                }

                3 -> {
                    visible(speedTxt)
                    speedTxt.text = Str_1_25
                    val params = PlaybackParameters(1.25f)
                    simpleExoPlayer!!.playbackParameters = params
                }

                4 -> {
                    visible(speedTxt)
                    speedTxt.text = Str_1_5
                    val params = PlaybackParameters(1.5f)
                    simpleExoPlayer!!.playbackParameters = params
                }

                5 -> {
                    visible(speedTxt)
                    speedTxt.text = Str_1_75
                    val params = PlaybackParameters(1.75f)
                    simpleExoPlayer!!.playbackParameters = params
                }

                6 -> {
                    visible(speedTxt)
                    speedTxt.text = Str_2
                    val params = PlaybackParameters(2f)
                    simpleExoPlayer!!.playbackParameters = params
                }
            }
        }
        builder.show()
    }

    private fun playVideoFromAws(videoUrl: String) {
        trackSelector = DefaultTrackSelector(this)
        // Each call builds a new selector and player and assigns them to the shared fields read by
        // the quality, speed and seek code.
        simpleExoPlayer = ExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()

        simpleExoPlayer?.let { exoPlayer ->
            binding.exoPlayerView.player = exoPlayer
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
            val firstSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
            exoPlayer.setMediaSource(firstSource)
            if (videoData.watch_limit == "Yes".lowercase()) {
                // The resume seek runs before prepare, so loading begins at that position; a value
                // such as 12345.9 is truncated to 12345.
                if (resumePlayTime != 0F) setVideoToThisPosition(exoPlayer, resumePlayTime.toLong())
            }
            exoPlayer.prepare()
            hideLoader()
            binding.exoPlayerView.showController()
            // Listen for playback state changes
            binding.exoPlayerView.player?.addListener(this)
            exoPlayer.playWhenReady = true
        }
    }

    private fun initializeHLSExoPlayer() {
        // The adaptive factory lets the selector switch between HLS variants until the user picks
        // an override from the quality menu.
        trackSelector = DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())
        simpleExoPlayer = ExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()
        simpleExoPlayer?.let { exoPlayer ->
            binding.exoPlayerView.player = exoPlayer
            exoPlayer.setMediaSource(buildMediaSource(streamingUrl))
            exoPlayer.playWhenReady = true
            exoPlayer.addListener(this)
            if (videoData.watch_limit == "Yes".lowercase()) {
                if (resumePlayTime != 0F) setVideoToThisPosition(exoPlayer, resumePlayTime.toLong())
            }
            exoPlayer.prepare()
            hideLoader()
            binding.exoPlayerView.showController()
        }
    }

    private fun initializeOfflinePlayer() {
        // The offline player has no quality list to offer, and it skips the watch-limit resume
        // seek that the other two players do.
        gone(settingBtn) // Hide the quality setting.
        trackSelector = DefaultTrackSelector(this)
        simpleExoPlayer = ExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()

        simpleExoPlayer?.let { exoPlayer ->
            binding.exoPlayerView.player = exoPlayer
            val mediaItem = MediaItem.Builder()
            // streamingUrl is used here as the URI of the local file.
            mediaItem.setUri(streamingUrl)
            mediaItem.setMediaMetadata(
                MediaMetadata.Builder().setDisplayTitle(videoName).build(),
            )
            exoPlayer.setMediaItem(mediaItem.build())
            exoPlayer.prepare()
            hideLoader()
            binding.exoPlayerView.showController()
            binding.exoPlayerView.player?.addListener(this)
            exoPlayer.playWhenReady = true
        }
    }

    private fun buildMediaSource(url: String): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        // Allow non-IDR keyframes in the HLS transport stream chunks
        val hlsExtractorFactory = DefaultHlsExtractorFactory(
            DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES, true
        )
        val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory).setExtractorFactory(hlsExtractorFactory)
        return hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        Log.d(TAG, "TRACK CHANGED")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Check if the playback is now in the STATE_READY state which means that the media is initialized and video information (tracks) is available.
        if (playbackState == Player.STATE_READY) {
            // Now you can safely generate the quality list
            trackSelector?.let { selector ->
                selector.generateQualityList()?.let { qualityList ->
                    hlsQualityList = qualityList
                    setUpHLSQualityList()
                }
            }
        }
    }

    private fun requestStoragePermission() {
        Dexter.withContext(this).withPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialog(this@Mp4VideoActivity)
                    return
                }
                checkVideoInDb()
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>, token: PermissionToken
            ) {
                // Continues the request without showing a rationale.
                token.continuePermissionRequest()
            }
        }).withErrorListener {
            AlertUtil.showToastShort(
                this, getString(R.string.error_permission_setting)
            )
        }.onSameThread().check()
    }

    override fun showLoader() {
        super.showLoader()
        // Adds this screen's own progress bar on top of the base loader.
        visible(binding.progressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.progressBar.root)
    }

    override fun onStop() {
        // The time is saved before the player is paused, because callSaveVideoTimeApi reads the
        // player's current position.
        if (this::videoData.isInitialized && simpleExoPlayer != null) {
            // Call Api to save Video Time.
            callSaveVideoTimeApi()
        }
        // The player is only paused here, which also pauses the watch-time counter, so onRestart
        // can play it again; onDestroy releases it.
        simpleExoPlayer?.pause()
        super.onStop()
    }

    override fun onRestart() {
        // Resuming play fires onIsPlayingChanged, which resumes the counter for a watch-limited
        // video.
        simpleExoPlayer?.let { exoPlayer ->
            exoPlayer.play()
        }
        super.onRestart()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Nulling the field makes repeated calls, like the one in onDestroy after the limit observer
     * released it, do nothing, and makes onStop skip its save.
     */
    private fun releasePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.release()
            simpleExoPlayer = null
        }
    }
}
