/*
 * Tests the mp4 and HLS player screen: which URL the player gets, the quality and speed menus,
 * ten-second seeks and fullscreen. It also covers the watch limit, the watched time saved on
 * leaving, and downloading for offline play. Before each test, freshDatabase clears Room's static
 * instance and the seeded user logs in. start builds the activity with the video id, URL, title,
 * TopicView and package id as extras. topicView reads an item from the server again, which is how
 * the saved played_time is checked.
 */
package com.app.trigerexam.exam.ui.video_view.mp4_aws

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuItemImpl
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.createAppDirectoryInDownloads
import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.repositeries.RoomRepository
import com.app.trigerexam.exam.room.AppDatabase
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.home.idle
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel.Data.TopicView
import com.app.trigerexam.exam.ui.video_view.youtube.topicView
import com.app.trigerexam.exam.until
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.LocalDateTime
import java.util.concurrent.Executors

const val PUZZLES = "64f1000000000000000002e1"

/** Room's database is kept in a static field: each test opens its own app's. */
fun freshDatabase() = AppDatabase::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

/** Runs [block] off the main thread, as Room wants. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

@RunWith(RobolectricTestRunner::class)
class Mp4VideoActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshDatabase()
        loginSeededUser()
    }

    // Returns the controller after setup so that tests can drive pause, stop and restart; open
    // keeps only the activity.
    private fun start(video: TopicView) = Robolectric.buildActivity(Mp4VideoActivity::class.java, Intent(app, Mp4VideoActivity::class.java)
        .putExtra("tri_video_id", video._id.`$oid`).putExtra("tri_video_url", video.streaming_url)
        .putExtra("tri_video_name", video.title).putExtra("tri_video_pdf_model", video).putExtra("package_id", D1)).setup()

    private fun open(video: TopicView) = start(video).get()

    // The player is null until the screen attaches one, hence the until waits before it is used.
    private val Mp4VideoActivity.player get() = requireViewById<PlayerView>(R.id.exoPlayerView).player

    // Idling after the click runs posted work, so the click's effects can be asserted at once.
    private fun Mp4VideoActivity.tap(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    // Depth-first search that returns the first ListView in a view tree; it finds the list inside
    // the quality popup.
    private fun View.list(): ListView? = this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }

    @Test
    fun playsTheServersLinksWithQualitiesSpeedSeekAndFullscreen() {
        val screen = open(topicView(PUZZLES, "Puzzle basics"))
        assertTrue(until { screen.player != null })
        val player = screen.player!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("media/sample.mp4"))
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.imgDownload).visibility)

        screen.tap(R.id.exo_track_selection_view)
        // The track-selection tap opens a popup window whose list holds the qualities the server
        // offers.
        val qualities = shadowOf(app).latestPopupWindow.contentView.list()!!.adapter
        assertEquals(listOf("360p", "720p"), (0 until qualities.count).map { (qualities.getItem(it) as MenuItemImpl).title.toString() })

        screen.tap(R.id.exo_playback_speed)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 4, 4)
        assertEquals("1.5X", screen.requireViewById<TextView>(R.id.speed).text.toString())
        assertEquals(1.5f, player.playbackParameters.speed)

        // A known duration is needed before seeking; pausing fixes the position, so fwd lands
        // exactly 10000 ms ahead and rew brings it back.
        assertTrue(until { player.duration == 30000L }) // the served video, parsed: its 30 s
        player.pause()
        val at = player.currentPosition
        val seeks = mutableListOf<Long>()
        // Records the target position of every discontinuity caused by a seek.
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
        screen.tap(R.id.fwd)
        screen.tap(R.id.rew)
        assertEquals(listOf(at + 10000, at), seeks)

        screen.tap(R.id.fullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)

        val hls = open(topicView(PUZZLES, "Seating arrangement"))
        assertTrue(hls.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("media/sample.m3u8"))
    }

    @Test
    fun watchLimitClosesThePlayerAndSavesTheTimeWatched() {
        val video = topicView(PUZZLES, "Puzzle basics")
        // A watch_time equal to played_time leaves no time, so the screen finishes at once with
        // the exceeded toast.
        val used = video.copy(watch_time = video.played_time!!)
        assertTrue(open(used).isFinishing)
        assertEquals(app.getString(R.string.watch_time_exceeded), toast())

        // With two seconds allowed, the screen must close within 6000 ms, and the server's
        // played_time must rise by exactly 2.
        val controller = start(video.copy(watch_time = video.played_time + 2))
        val screen = controller.get()
        assertTrue(until { screen.player != null })
        // Reports playback as started directly, which begins the count of watched time.
        screen.onIsPlayingChanged(true)
        assertTrue(until(6000) { screen.isFinishing })
        assertEquals(app.getString(R.string.watch_time_exceeded), toast())
        controller.pause().stop() // the player is gone: nothing more to save
        assertTrue(until { topicView(PUZZLES, "Puzzle basics").played_time == video.played_time + 2 })
    }

    @Test
    fun leavingAndComingBackPlaysOnAndSavesOnlyTheTimeWatched() {
        val video = topicView(PUZZLES, "Puzzle basics")
        val controller = start(video.copy(watch_time = video.played_time!! + 600))
        val screen = controller.get()
        assertTrue(until { screen.player?.isPlaying == true })
        // Real time must pass while playing for watched time to grow; idle then runs the posted
        // updates.
        Thread.sleep(1500)
        idle()
        controller.pause().stop()
        assertTrue(until { topicView(PUZZLES, "Puzzle basics").played_time!! > video.played_time })
        val saved = topicView(PUZZLES, "Puzzle basics").played_time
        Thread.sleep(1500) // away: nothing plays, so nothing is counted
        // Coming back must set the player to play when ready; stopping again must save no further
        // time.
        controller.restart().start().resume()
        idle()
        assertTrue(screen.player!!.playWhenReady)
        controller.pause().stop()
        assertFalse(until(1500) { topicView(PUZZLES, "Puzzle basics").played_time != saved })
    }

    @Test
    fun downloadsTheVideoOnceAndRecordsItForOfflinePlay() {
        val screen = open(topicView(PUZZLES, "Puzzle basics"))
        assertTrue(until { screen.player != null })
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Scans ids 0 to requestCount and keeps the last one that has a request, which is the
        // download enqueued most recently.
        fun request() = shadowOf((0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.last())
        val downloading = app.getString(R.string.str_video_downloading)

        screen.tap(R.id.imgDownload)
        assertTrue(until { toast() == downloading })
        // While a download is running, back does not finish the screen.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        request().status = DownloadManager.STATUS_FAILED
        assertTrue(until { toast() == app.getString(R.string.error_downloading_file) })

        // Clears the earlier toasts so that the next wait cannot match the first "downloading"
        // message.
        ShadowToast.reset()
        screen.tap(R.id.imgDownload)
        assertTrue(until { toast() == downloading })
        val file = File(request().destination.path!!)
        // Acts as the download manager: writes the served file to the requested destination before
        // marking the request successful.
        file.writeBytes(URL(request().uri.toString()).readBytes())
        request().status = DownloadManager.STATUS_SUCCESSFUL
        assertTrue(until { toast() == app.getString(R.string.str_video_downloaded) })
        // After success the downloaded file is gone from its destination, and a .txt named by the
        // package id and video id exists in the app's downloads directory.
        assertFalse(file.exists())
        val id = "${D1}_64f1000000000000000003f1"
        assertTrue(File(createAppDirectoryInDownloads(app), "$id.txt").exists())
        val row = offMain { RoomRepository(app).getAllOfflineVideos() }.single()
        // The offline row holds the package id, the combined id, the file name and "7" days, with
        // an expiry more than six days ahead.
        assertEquals(listOf(D1, id, "Puzzle basics.mp4", "7"), listOf(row.packagrId, row.videoId, row.videoName, row.videoDays))
        assertTrue(row.expiryDateTime.isAfter(LocalDateTime.now().plusDays(6)))

        // A third tap reports that the video already exists, and back now finishes the screen.
        screen.tap(R.id.imgDownload)
        assertTrue(until { toast() == app.getString(R.string.error_video_already_exist) })
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
