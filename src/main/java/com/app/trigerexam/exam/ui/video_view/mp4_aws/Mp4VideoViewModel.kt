/*
 * Backs an MP4 video screen: it fetches video links and saves play time through the fan
 * repository, emits a periodic play-time tick, and downloads videos for offline use. Results reach
 * the UI through private MutableLiveData fields exposed as read-only LiveData, and errors go to
 * BaseViewModel's parseError and catchException. A download first reads _isVideoExists, which
 * checkVideoExistsInDb fills, so that check should run before downloadVideo. The download is
 * polled through DownloadManager, then the file is renamed and stored in Room with an expiry time,
 * and each stage posts a VideoDownloadingFileModel status.
 */
package com.app.trigerexam.exam.ui.video_view.mp4_aws

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.createAppDirectoryInDownloads
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.repositeries.RoomRepository
import com.app.trigerexam.exam.room.OfflineVideoTimeLimitModel
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayTimeModel
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class Mp4VideoViewModel(
    private val fanRepository: FanRepository,
    internal val roomRepository: RoomRepository

) : BaseViewModel() {
    /**
     * Holds only the most recently launched coroutine, because each network or database call
     * overwrites it, so onCleared can cancel just that one directly.
     */
    private var job: Job? = null
    private val _videoLinks = MutableLiveData<Mp4VideoResponseModel>()
    val videoLinks: LiveData<Mp4VideoResponseModel> get() = _videoLinks

    private val _savePlayTime = MutableLiveData<YoutubePlayTimeModel>()
    val savePlayTime: LiveData<YoutubePlayTimeModel> get() = _savePlayTime

    private val _playTime = MutableLiveData<Int>()
    val playTime: LiveData<Int> get() = _playTime

    /**
     * Carries download status codes: 201 when the video is already recorded in the database or the
     * download has started, 202 when the file already exists or the download failed, and 200 with
     * progress 100 once the renamed file is stored in Room.
     */
    internal val _videoDownloadingModel = MutableLiveData<VideoDownloadingFileModel>()
    val videoDownloadingModel: LiveData<VideoDownloadingFileModel> get() = _videoDownloadingModel

    private val _isVideoExists = MutableLiveData<Boolean>()
    val isVideoExists: LiveData<Boolean> get() = _isVideoExists

    /**
     * Shared IO scope for the network calls and the play-time ticker; onCleared cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)


    fun getMp4VideoLinks(videoId: String) {
        // Runs on the IO dispatcher, so postValue is used rather than setValue; a non-successful
        // response goes to parseError and a thrown exception to catchException, and in both cases
        // videoLinks keeps its old value.
        job = scope.launch {
            try {
                val response = fanRepository.getMp4VideoLinks(videoId)
                if (response.isSuccessful) {
                    _videoLinks.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun saveVideoPlayTime(
        videoId: String,
        playTime: String,
        resumeTime: String,
        packageId: String = ""
    ) {
        job = scope.launch {
            try {
                // packageId defaults to an empty string and is passed on unchanged with the other
                // string values.
                val response = fanRepository.savePlayTime(videoId, playTime, resumeTime,packageId)
                if (response.isSuccessful) {
                    _savePlayTime.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }


    /**
     * The ticker loop reads this on each pass; pauseJob and resumeJob flip it without stopping the
     * coroutine, so ticks are skipped rather than the loop being ended.
     */
    private var isResume: Boolean = true
    /**
     * Runs in this ViewModel's scope, so onCleared stops it.
     */
    fun startRepeatingJob(timeInterval: Long): Job {
        return scope.launch {
            while (isActive) {
                if (isResume) {
                    // Posts the interval in whole seconds, not a running total: an interval of
                    // 5000 ms posts 5 on every tick, and 1500 ms posts 1 because of integer
                    // division.
                    _playTime.postValue(timeInterval.toInt() / 1000)
                }
                delay(timeInterval)
            }
        }
    }

    fun pauseJob() {
        isResume = false
    }

    fun resumeJob() {
        isResume = true
    }

    fun checkVideoExistsInDb(videoNameId: String) {
        // Launched in its own scope rather than in scope, so onCleared can cancel it only through
        // job, and only while no later call has replaced job.
        job = CoroutineScope(Dispatchers.IO).launch {
            val result = roomRepository.isVideoExists(videoNameId)
            _isVideoExists.postValue(result)
        }
    }

    fun downloadVideo(
        context: Context,
        packageId: String,
        videoName: String,
        videoUrl: String,
        videoId: String,
        offlineStoreDays: String
    ) {
        // Key under which the finished file is renamed and recorded: packageId "p1" and videoId
        // "v9" give "p1_v9", and later the file "p1_v9.txt".
        val contentName = "${packageId}_${videoId}"
        // Reads the last value posted by checkVideoExistsInDb; if that check has not delivered
        // yet, the value is null and the download goes ahead.
        if (_isVideoExists.value == true) {
            _videoDownloadingModel.postValue(
                VideoDownloadingFileModel(
                    statusCode = 201,
                    msg = R.string.error_video_already_exist
                )
            )
            return
        }

        val directory = createAppDirectoryInDownloads(context)
        // When createAppDirectoryInDownloads returns null, nothing is posted and no download
        // starts.
        directory?.let { dir ->
            val videoFile = File(dir, "$videoName.mp4")
            // An existing "<videoName>.mp4" in the directory stops the download with code 202.
            if (videoFile.exists()) {
                _videoDownloadingModel.postValue(
                    VideoDownloadingFileModel(
                        statusCode = 202,
                        msg = R.string.error_video_already_exist
                    )
                )
                return
            }

            val directoryPath = dir.path
            val uri = Uri.parse(videoUrl)
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle(videoName)
            request.setDescription("Video download is in progress")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setMimeType("video/mp4")
            // Writes straight to the File checked above, so the rename step can find it by
            // directoryPath and "$videoName.mp4".
            request.setDestinationUri(Uri.fromFile(videoFile))
            request.allowScanningByMediaScanner()

            val downloadId = downloadManager.enqueue(request)
            _videoDownloadingModel.postValue(
                VideoDownloadingFileModel(
                    statusCode = 201,
                    msg = R.string.str_video_downloading
                )
            )
            // Poll the download manager until the download has completed successfully
            CoroutineScope(Dispatchers.IO).launch {
                var isFinish = false
                while (!isFinish) {
                    // Each pass queries the row for this downloadId. A status other than running,
                    // successful or failed, or an empty cursor, leaves isFinish false, and the
                    // loop queries again with no delay.
                    val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                    if (cursor.moveToFirst()) {
                        val downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        when (downloadStatus) {
                            DownloadManager.STATUS_RUNNING -> {
                                isFinish = false
                            }

                            DownloadManager.STATUS_SUCCESSFUL -> {
                                // contentName is passed as the videoId argument, so the Room row
                                // and the new file name use the packageId_videoId key rather than
                                // the bare videoId.
                                changeVideoNameAndUpdate(directoryPath, packageId, "$videoName.mp4", contentName, offlineStoreDays)
                                isFinish = true
                            }

                            DownloadManager.STATUS_FAILED -> {
                                _videoDownloadingModel.postValue(VideoDownloadingFileModel(statusCode = 202, msg = R.string.error_downloading_file))
                                isFinish = true
                            }
                        }
                    }
                    // Closed on every pass, whether or not a row was found.
                    cursor.close()
                }
            }
        }
    }

    internal fun changeVideoNameAndUpdate(
        directoryPath: String,
        packageId: String,
        fileName: String,
        videoId: String,
        offlineStoreDays: String
    ) {
        // The downloaded video is renamed to "<videoId>.txt" and recorded with its expiry time
        val file = File("$directoryPath/$fileName")
        val newFile = File("$directoryPath${File.separator}$videoId.txt")
        val result = file.rename(newFile)
        // When the rename fails, nothing more is posted, so observers stay at the 201 downloading
        // status.
        if (result) {
            CoroutineScope(Dispatchers.IO).launch {
                // offlineStoreDays must parse as a whole number: "7" sets the expiry seven days
                // from now, while a non-numeric value throws inside this coroutine before any row
                // is inserted.
                val expiryDateTime = LocalDateTime.now().plusDays(offlineStoreDays.toLong())
                val rowId = roomRepository.insert(
                    OfflineVideoTimeLimitModel(
                        null,
                        packagrId = packageId,
                        videoId = videoId,
                        videoName = fileName,
                        videoDays = offlineStoreDays,
                        expiryDateTime = expiryDateTime
                    )
                )
                // 200 signals that the file was renamed and its expiry row stored; rowId
                // carries the value returned by the insert.
                _videoDownloadingModel.postValue(
                    VideoDownloadingFileModel(
                        statusCode = 200,
                        progress = 100,
                        rowId = rowId
                    )
                )
            }

        }
    }

    private fun File.rename(newFile: File): Boolean {
        // Returns false without attempting the rename when the source file or its directory is
        // missing.
        return if (this.parentFile.exists() && this.exists()) {
            this.renameTo(newFile)
        } else false
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the last tracked job, which matters for coroutines started outside scope, then
        // cancels scope itself, stopping pending network calls.
        job?.cancel()
        scope.coroutineContext.cancel()
    }

}
