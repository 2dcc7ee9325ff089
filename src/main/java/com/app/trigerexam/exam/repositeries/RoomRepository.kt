package com.app.trigerexam.exam.repositeries

import android.content.Context
import com.app.trigerexam.exam.room.AppDatabase
import com.app.trigerexam.exam.room.OfflineVideoTimeLimitModel

/**
 * The offline-video records kept on the device. Every call blocks, so callers use Dispatchers.IO.
 */
class RoomRepository(context: Context) {

    private val dao = AppDatabase.getInstance(context).offlineVideoDao()

    fun isVideoExists(videoId: String): Boolean = dao.isVideoExists(videoId)

    /** Returns the new row id. */
    fun insert(model: OfflineVideoTimeLimitModel): Long = dao.insert(model)

    fun getAllOfflineVideos(): List<OfflineVideoTimeLimitModel> = dao.getAllOfflineVideos()

    fun delete(videoId: String) = dao.delete(videoId)

    fun deleteMultipleVideos(videoIds: List<String>) = dao.deleteMultipleVideos(videoIds)

    /** Videos whose package is not among [packageIds]. */
    fun getNotMatchingVideos(packageIds: List<String>): List<OfflineVideoTimeLimitModel> =
        dao.getNotMatchingVideos(packageIds)
}
