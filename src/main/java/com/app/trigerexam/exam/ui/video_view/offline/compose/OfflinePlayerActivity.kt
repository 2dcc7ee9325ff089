/*
 * Plays one video, whose address comes from the "tri_video_url" intent extra, with ExoPlayer
 * inside Compose and a custom overlay of controls. onCreate builds one remembered player and picks
 * a 200 dp portrait box or a full-size landscape box from the current configuration, and both hand
 * the same player to VideoPlayer. VideoPlayer loads the media only when the player holds none. It
 * copies player state into Compose state through a listener and a 500 ms polling loop, then passes
 * read-lambdas and callbacks down to PlayerControls. The fullscreen button flips fullScreenView
 * and requests an orientation. onDestroy releases the player.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.trigerexam.exam.helper.ColorsPalette
import com.app.trigerexam.exam.helper.findActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds

class OfflinePlayerActivity : ComponentActivity() {
    /**
     * Held as a field so onDestroy can release it. It is assigned inside setContent and stays null
     * until the first composition runs.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Tracks which orientation the fullscreen button asked for last. Because it starts false, the
     * first tap requests landscape.
     */
    private val fullScreenView: MutableState<Boolean> = mutableStateOf(value = false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("OfflinePlayer", "onCreate")
        setContent {
            val context = getContext()
            val activity = context.findActivity()
            val intent = activity?.intent
            // remember keeps one player across recompositions of this content, so the portrait and
            // landscape branches below get the same instance. The 10000 ms increments make
            // seekBack and seekForward jump ten seconds.
            exoPlayer = remember {
                ExoPlayer.Builder(context).apply {
                    setSeekBackIncrementMs(PLAYER_SEEK_BACK_INCREMENT)
                    setSeekForwardIncrementMs(PLAYER_SEEK_FORWARD_INCREMENT)
                }.build()
            }
            // Yields an empty string when the intent or the extra is missing.
            val url = getIntentData(intent = intent)
            // The when has no else, so an orientation other than portrait or landscape composes no
            // player at all.
            when (LocalConfiguration.current.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // The !! holds because exoPlayer was assigned just above in the same
                    // composition.
                    PortraitView(url, context, Modifier, exoPlayer = exoPlayer!!)
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    LandscapeView(url, context, Modifier, exoPlayer = exoPlayer!!)
                }
            }
        }
    }

    /**
     * Only logs around the superclass call. The fullscreen button in BottomControls goes through
     * this override.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(requestedOrientation)
        Log.d("OfflinePlayer", "setRequestedOrientation")
    }

    @Composable
    private fun PortraitView(
        url: String,
        context: Context,
        modifier: Modifier,
        exoPlayer: ExoPlayer
    ) {
        // A fixed 200 dp tall strip. The blue background shows wherever the video does not fill
        // it.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(200.dp)
                .background(Color.Blue),
            contentAlignment = Alignment.Center,
        ) {
            // The context parameter of this view is not passed on. Only url and the shared player
            // reach VideoPlayer.
            VideoPlayer(
                url = url,
                player = exoPlayer
            )
        }
    }

    @Composable
    private fun LandscapeView(
        url: String,
        context: Context,
        modifier: Modifier,
        exoPlayer: ExoPlayer
    ) {
        // Fills the whole screen, so the overlay's fillMaxSize covers the full video area.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            VideoPlayer(
                url = url,
                player = exoPlayer
            )
        }
    }

    @Composable
    private fun getContext() = LocalContext.current


    @Composable
    private fun ExoPlayerView(url: String, modifier: Modifier = Modifier, context: Context?) {
        val exoPlayer = context?.let {
            ExoPlayer.Builder(it)
                .build()
        }
        exoPlayer?.playWhenReady = true
        LocalLifecycleOwner.current.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                exoPlayer?.pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                exoPlayer?.play()
            }
        })
        val uri = Uri.parse(url)
        val mediaItem = remember(uri) {
            MediaItem.fromUri(uri)
        }
        LaunchedEffect(mediaItem) {
            exoPlayer?.run {
                setMediaItem(mediaItem)
                prepare()
            }
        }
        DisposableEffect(Unit) {
            onDispose {
                exoPlayer?.release()
            }
        }
        AndroidView(factory = { viewContext ->
            PlayerView(viewContext).apply {
                player = exoPlayer
            }
        })
    }

    @Composable
    private fun VideoPlayer(
        modifier: Modifier = Modifier,
        url: String,
        player: ExoPlayer
    ) {
        // The PlayerView factory below builds its view from this context.
        val context = LocalContext.current
        // Set media item
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .setMediaMetadata(
                MediaMetadata.Builder().setDisplayTitle("My Video").build()
            )
            .build()
        // Loaded once: the portrait and landscape layouts share the player.
        LaunchedEffect(url) {
            // The mediaItemCount check stops a layout switch from reloading the media, which would
            // reset playback. prepareExoPlayer runs only for an empty player, and with the media
            // item built above.
            if (player.mediaItemCount == 0) prepareExoPlayer(player, mediaItem)
            // This is set on every url change, even when loading is skipped, so a recomposed
            // layout resumes playing.
            player.playWhenReady = true
        }
        val showControls = remember { mutableStateOf(value = false) }
        val isPlaying = remember { mutableStateOf(player.isPlaying) }
        val currentPosition = remember { mutableStateOf(0L) }
        // Before the media is known, duration is a negative unset value. Coercing it to 0 makes
        // formatMinSec show "..." instead of a negative time.
        val totalDuration = remember { mutableStateOf(player.duration.coerceAtLeast(0L)) }
        val bufferPosition = remember { mutableStateOf(0L) }
        val bufferedPercentage = remember { mutableStateOf(0) }
        val playbackState = remember { mutableStateOf(player.playbackState) }
        // Keyed on Unit, so the listener is added once per VideoPlayer lifetime and removed when
        // it leaves composition. Switching layouts therefore never stacks listeners on the shared
        // player.
        DisposableEffect(Unit) {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        // Buffering and ready refresh the same three values, so the slider and the
                        // buffer bar catch up whenever loading stalls or resumes.
                        Player.STATE_BUFFERING -> {
                            currentPosition.value =
                                player.currentPosition.coerceAtLeast(0L)
                            bufferPosition.value =
                                player.bufferedPosition.coerceAtLeast(0L)
                            bufferedPercentage.value = player.bufferedPercentage
                        }

                        Player.STATE_READY -> {
                            currentPosition.value =
                                player.currentPosition.coerceAtLeast(0L)
                            bufferPosition.value =
                                player.bufferedPosition.coerceAtLeast(0L)
                            bufferedPercentage.value = player.bufferedPercentage
                        }

                        // At the end, the position is pinned to contentDuration, so the seek thumb
                        // sits at the far right rather than a few milliseconds short.
                        Player.STATE_ENDED -> {
                            currentPosition.value =
                                player.contentDuration.coerceAtLeast(0L)
                            bufferPosition.value =
                                player.contentBufferedPosition.coerceAtLeast(0L)
                            bufferedPercentage.value = player.bufferedPercentage
                        }
                    }
                }

                override fun onPlayWhenReadyChanged(
                    playWhenReady: Boolean,
                    reason: Int
                ) {
                    // This follows the play request, not actual playback, so the icon flips at
                    // once. onIsPlayingChanged then overwrites it when playback really starts or
                    // stops.
                    isPlaying.value = playWhenReady
                }

                override fun onIsPlayingChanged(isActive: Boolean) {
                    isPlaying.value = isActive
                }

                // Runs once per batch of events. It keeps playbackState and totalDuration current,
                // and the pause toggle and slider range depend on them.
                override fun onEvents(eventPlayer: Player, events: Player.Events) {
                    playbackState.value = eventPlayer.playbackState
                    totalDuration.value = eventPlayer.duration.coerceAtLeast(0L)
                }
            }
            player.addListener(listener)
            onDispose {
                player.removeListener(listener)
            }
        }
        // The polling effect exists only while isPlaying is true. When it turns false, this branch
        // leaves composition and its coroutine is cancelled.
        if (isPlaying.value) {
            LaunchedEffect(Unit) {
                while (true) {
                    // Both positions are read directly from the player because the listener
                    // reports only state changes, not steady progress.
                    bufferPosition.value = player.bufferedPosition.coerceAtLeast(0L)
                    currentPosition.value = player.currentPosition.coerceAtLeast(0L)
                    try {
                        // Polls at 500 ms, so the positions refresh about twice a second.
                        delay(500.milliseconds)
                    } catch (e: CancellationException) {
                        // Cancellation arrives as an exception thrown from delay. Breaking out
                        // ends the loop when the effect leaves composition.
                        break
                    }
                }
            }
        }

        // Video Player
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    // MATCH_PARENT makes the view fill whichever box, portrait or landscape, hosts
                    // it.
                    layoutParams = android.view.ViewGroup.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Both layouts attach this same player to their own PlayerView.
                    this.player = player
                    // The built-in controller is off, so the Compose overlay below and the click
                    // toggle are the only controls.
                    useController = false
                }
            },
            modifier = Modifier
                .clickable(onClick = {
                    showControls.value = !showControls.value
                }),
        )

        // Controls Overlay
        PlayerControls(
            modifier = Modifier.fillMaxSize(),
            isVisible = { showControls.value },
            isPlaying = { isPlaying.value },
            title = { player.mediaMetadata.displayTitle?.toString() ?: "" },
            onReplayClick = {
                player.seekBack()
            },
            onForwardClick = {
                player.seekForward()
            },
            onPauseToggle = {
                if (playbackState.value == Player.STATE_ENDED) {
                    // After the end, the toggle restarts from position 0 rather than calling play
                    // on a finished player.
                    player.seekTo(0)
                    player.play()
                    isPlaying.value = true
                } else if (player.isPlaying) {
                    // This branch asks the player for isPlaying instead of the mirrored state, so
                    // it acts on the true playback status.
                    player.pause()
                    isPlaying.value = false
                } else {
                    // isPlaying is set by hand here so the icon updates before the listener
                    // reports back.
                    player.play()
                    isPlaying.value = true
                }
            },
            totalDuration = { totalDuration.value },
            currentTime = { currentPosition.value },
            bufferedPercentage = { bufferedPercentage.value },
            playbackState = { playbackState.value },
            onSeekChanged = { timeMs ->
                player.seekTo(timeMs.toLong())
            }
        )
    }


    @Composable
    private fun PlayerControls(
        modifier: Modifier = Modifier,
        isVisible: () -> Boolean,
        isPlaying: () -> Boolean,
        title: () -> String,
        onReplayClick: () -> Unit,
        onForwardClick: () -> Unit,
        onPauseToggle: () -> Unit,
        totalDuration: () -> Long,
        currentTime: () -> Long,
        bufferedPercentage: () -> Int,
        playbackState: () -> Int,
        onSeekChanged: (timeMs: Float) -> Unit
    ) {
        // The lambdas are read here and keyed into remember, so only this composable recomposes
        // when the visibility flag changes, not its caller.
        val visibility = remember(isVisible()) { isVisible() }
        // The whole overlay fades in and out. The bottom bar also slides, through its
        // animateEnterExit.
        AnimatedVisibility(
            visible = visibility,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier.background(Color.Black.copy(alpha = 0.6f))
            ) {
                // video title at top left of screen
                TopControl(
                    Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth(),
                    title = title
                )
                // The centre row holds replay, play/pause and forward, all wired to VideoPlayer's
                // callbacks.
                CenterControls(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    isPlaying = isPlaying,
                    playbackState = playbackState,
                    onReplayClick = onReplayClick,
                    onPauseToggle = onPauseToggle,
                    onForwardClick = onForwardClick
                )
                // The offsets equal the bar's full height, so it slides in from just below the
                // screen edge and leaves the same way.
                BottomControls(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .animateEnterExit(
                            enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
                            exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight }),
                        ),
                    totalDuration = totalDuration,
                    currentTime = currentTime,
                    bufferedPercentage = bufferedPercentage,
                    onSeekChanged = onSeekChanged
                )
            }
        }
    }

    @Composable
    private fun TopControl(modifier: Modifier = Modifier, title: () -> String) {
        // The title is re-read only when the lambda's value changes. VideoPlayer supplies the
        // media's display title, or an empty string.
        val value = remember(title()) { title() }
        Text(
            text = value,
            modifier = modifier.padding(16.dp),
            color = Color.White,
            style = MaterialTheme.typography.h6
        )
    }

    @Composable
    private fun CenterControls(
        modifier: Modifier = Modifier,
        isPlaying: () -> Boolean,
        playbackState: () -> Int,
        onReplayClick: () -> Unit,
        onPauseToggle: () -> Unit,
        onForwardClick: () -> Unit,
    ) {
        // Both values are snapshotted so PlayPauseIcon can tell the ended state apart from plain
        // playing or paused.
        val playing = remember(isPlaying()) { isPlaying() }
        val playerState = remember(playbackState()) { playbackState() }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(onClick = onReplayClick) {
                ReplayIcon()
            }
            IconButton(onClick = onPauseToggle) {
                PlayPauseIcon(playing, playerState)
            }
            IconButton(onClick = onForwardClick) {
                ForwardIcon()
            }
        }
    }

    @Composable
    private fun BottomControls(
        modifier: Modifier = Modifier,
        totalDuration: () -> Long,
        currentTime: () -> Long,
        bufferedPercentage: () -> Int,
        onSeekChanged: (timeMs: Float) -> Unit
    ) {
        // Each value is remembered under its own current reading, so it recomputes only when the
        // player state it mirrors changes.
        val totalDuration = remember(totalDuration()) { totalDuration() }
        val currentTime = remember(currentTime()) { currentTime() }
        val bufferedPercentage = remember(bufferedPercentage()) { bufferedPercentage() }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Slider for playback progress
            Box(
                modifier = Modifier.fillMaxWidth().height(25.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // This disabled slider works as a buffer bar on a 0 to 100 scale. Its transparent
                // thumb hides the knob, and it sits under the seek slider in the same box.
                Slider(
                    value = bufferedPercentage.toFloat(),
                    onValueChange = {
                        // no implementation required
                    },
                    enabled = false,
                    valueRange = 0f..100f,
                    colors = SliderDefaults.colors(
                        disabledThumbColor = Color.Transparent,
                        disabledActiveTrackColor = Color.Gray
                    )
                )
                // The value and the range are both in milliseconds. For example, 30000 out of
                // 120000 puts the thumb a quarter along. Before the duration is known, the range
                // is 0f..0f.
                Slider(
                    value = currentTime.toFloat(),
                    onValueChange = onSeekChanged,
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = 0f..totalDuration.toFloat(),
                    colors = SliderDefaults.colors(
                        thumbColor = ColorsPalette.Purple_200,
                        activeTickColor = ColorsPalette.Purple_200
                    )
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Total duration
                Text(
                    text = totalDuration.formatMinSec(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ColorsPalette.Purple_200,
                )

                // full screen icon...
                IconButton(
                    onClick = {
                        // toggle screen orientation
                        if (fullScreenView.value) {
                            // Leaving fullscreen requests portrait, and entering requests
                            // landscape. The layout then follows the configuration's orientation
                            // in onCreate.
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        }
                        fullScreenView.value = !fullScreenView.value
                    }, modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // fullScreenView is read only in this click handler, so the icon itself never
                    // changes between states.
                    FullscreenIcon()
                }
            }
        }
    }


    @Composable
    private fun ChangeScreenOrientation(orientation: Int) {
        val context = getContext()
        DisposableEffect(Unit) {
            context.findActivity()?.requestedOrientation = orientation
            onDispose {
                context.findActivity()?.requestedOrientation = orientation
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the one player that onCreate kept in the field.
        if (exoPlayer != null) {
            exoPlayer?.release()
        }
    }

    private fun getIntentData(intent: Intent?): String {
        var url = ""
        // A missing intent, a missing key or a null string value all produce the empty string.
        if ((intent != null) && intent.hasExtra("tri_video_url")) {
            url = intent.getStringExtra("tri_video_url") ?: ""
        }
        return url
    }

    @Composable
    private fun FullScreenView() {
        when (LocalConfiguration.current.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                ChangeScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                ChangeScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }
        fullScreenView.value = false
    }
}

/**
 * These three icons delegate to OfflinePlayerIcons.
 */
@Composable
private fun ReplayIcon() = OfflinePlayerIcons.replay()

@Composable
private fun ForwardIcon() = OfflinePlayerIcons.forward()

@Composable
private fun FullscreenIcon() = OfflinePlayerIcons.fullscreen()

/**
 * Calls CenterControlsPlayPauseIcon with the playing flag and player state, then invokes the value
 * it returns.
 */
@Composable
private fun PlayPauseIcon(isPlaying: Boolean, playerState: Int) = CenterControlsPlayPauseIcon(isPlaying, playerState)()

/*
 * Formats millisecond durations as zero-padded minutes and seconds, and defines the seek
 * increments and control labels.
 */
internal fun Long.formatMinSec(): String {
    // Exactly zero prints "..." instead of "00:00".
    return if (this == 0L) {
        "..."
    } else {
        // Seconds are the total seconds minus the whole minutes. For example, 125000 ms gives 2
        // minutes and 125 - 120 = 5 seconds, so "02:05". Minutes never roll over into hours, so
        // 3900000 ms prints "65:00".
        String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
        )
    }
}

/**
 * 10000 ms is ten seconds, the same span the labels below name.
 */
private const val PLAYER_SEEK_BACK_INCREMENT = 10000L
/**
 * Passed to setSeekForwardIncrementMs in onCreate, so the forward button jumps ten seconds.
 */
private const val PLAYER_SEEK_FORWARD_INCREMENT = 10000L
private const val REPLAY = "Replay 10 seconds"
private const val FORWARD = "Forward 10 seconds"
private const val PLAY_PAUSE = "Play/Pause"
private const val ENTER_EXIT_FULLSCREEN = "Enter/Exit fullscreen"
