/*
 * Builds the list of offline videos that exist both as files in the app's download folder and as
 * unexpired rows in the Room database, and publishes it through LiveData. getDeviceStoredVideos
 * reads the folder, loads the database rows, passes them to checkIfVideoTimeIsCompleted to purge
 * expired ones, then pairs files with rows by video id. deleteVideo removes one file and its row.
 */
package com.app.trigerexam.exam.ui.offline_content

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.createAppDirectoryInDownloads
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.RoomRepository
import com.app.trigerexam.exam.room.OfflineVideoTimeLimitModel
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OfflineVideoListViewModel(
    private val roomRepository: RoomRepository, val context: Context
) : BaseViewModel() {
    /**
     * Runs the listing and single-delete work off the main thread; onCleared cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    private val _warningUpdate = MutableLiveData<Int>()
    val warningUpdate: LiveData<Int> = _warningUpdate

    private val _dbVideoDetailsList = MutableLiveData<ArrayList<OfflineVideoListModel?>>()
    val dbVideoDetailsList: LiveData<ArrayList<OfflineVideoListModel?>> = _dbVideoDetailsList
    /**
     * Shared buffer that is reused on every scan, so it is cleared first to keep earlier results
     * out.
     */
    private val deviceVideoMutableList = mutableListOf<DeviceVideosModel.Data>()

    @SuppressLint("SuspiciousIndentation")
    fun getDeviceStoredVideos() {
        val settingsFolder = createAppDirectoryInDownloads(context)
        // Without a folder, only the warning is posted and the list LiveData keeps its previous
        // value.
        if (settingsFolder == null) {
            _warningUpdate.postValue(R.string.error_no_content)
            return
        }

        scope.launch {
            //device videos
            val deviceVideos = CoroutineScope(Dispatchers.IO).async {
                deviceVideoMutableList.clear()
                // listFiles returns null when the folder can't be read, which yields no device
                // entries.
                if (settingsFolder.listFiles()?.isNotEmpty() == true) {
                    settingsFolder.listFiles()?.forEach {
                        // The file name with ".txt" removed is taken as the video id, so
                        // "abc123.txt" becomes "abc123".
                        val videoId = it.name.replace(".txt", "")
                        deviceVideoMutableList.add(
                            DeviceVideosModel.Data(
                                videoId,
                                Uri.fromFile(it).toString()
                            )
                        )
                    }
                }
                deviceVideoMutableList
            }.await()

            //Db videos
            val listFromDb = CoroutineScope(Dispatchers.IO).async {
                roomRepository.getAllOfflineVideos()
            }.await()


            // Deletion runs in its own coroutine, so it may still be in progress below; the expiry
            // check in the filter keeps expired rows out of the list anyway.
            checkIfVideoTimeIsCompleted(listFromDb, settingsFolder)

            val allVideosList = arrayListOf<OfflineVideoListModel?>()
            deviceVideos.forEach {
                // Keeps only rows whose id matches this file and whose expiry is after now; a row
                // expiring exactly now is dropped here but not deleted by the isBefore check.
                listFromDb.filter { data ->
                    if(data.videoId != it.deviceVideoName) return@filter false

                   return@filter  data.expiryDateTime.isAfter(LocalDateTime.now())
                }.map { videoDetailsData ->
                    allVideosList.add(
                        OfflineVideoListModel(
                            videoDetailsData.packagrId,
                            videoDetailsData.videoId,
                            videoDetailsData.videoName.replace(".mp4", ""),
                            it.deviceVideoUri,
                            videoDetailsData.videoDays,
                            videoDetailsData.createdDateFormatted,
                            videoDetailsData.expiryDateFormatted
                        )
                    )
                }
            }

            // Posts a copy of the list.
            _dbVideoDetailsList.postValue(ArrayList(allVideosList))
        }
    }

    private fun checkIfVideoTimeIsCompleted(
        listFromDb: List<OfflineVideoTimeLimitModel>,
        settingsFolder: File
    ) {
        // The comparison is strict, so only rows whose expiry is already past are deleted.
        val listToDelete = listFromDb.filter { it.expiryDateTime.isBefore(LocalDateTime.now()) }

        if (listToDelete.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                listToDelete.forEach { dummyModel ->
                    settingsFolder.listFiles()?.forEach { file ->
                        if (file.name == dummyModel.videoId + ".txt") {
                            file.delete()
                        }
                    }
                }

                val videoIds = listToDelete.map { it.videoId }
                // Rows are deleted in one call after their files are gone.
                roomRepository.deleteMultipleVideos(videoIds)
            }
        }
    }

    fun deleteVideo(videoId: String) {
        scope.launch {
            // If the folder is unavailable, no file is removed, but the database row is still
            // deleted.
            createAppDirectoryInDownloads(context)?.let { settingsFolder ->
                settingsFolder.listFiles()?.forEach { file ->
                    if (file.name == videoId + ".txt") {
                        file.delete()
                    }
                }
            }
            roomRepository.delete(videoId)
        }
    }


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancels any running listing or delete launched on scope.
        scope.coroutineContext.cancel()
    }

}
