package com.app.trigerexam.exam.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Blocking calls: Room refuses them on the main thread, so callers run them on Dispatchers.IO.
 */
@Dao
interface OfflineVideoDao {
    /** Returns the new row id. */
    @Insert
    fun insert(model: OfflineVideoTimeLimitModel): Long

    @Query("SELECT EXISTS(SELECT 1 FROM offline_videos WHERE videoId = :videoId)")
    fun isVideoExists(videoId: String): Boolean

    @Query("SELECT * FROM offline_videos")
    fun getAllOfflineVideos(): List<OfflineVideoTimeLimitModel>

    @Query("DELETE FROM offline_videos WHERE videoId = :videoId")
    fun delete(videoId: String)

    @Query("DELETE FROM offline_videos WHERE videoId IN (:videoIds)")
    fun deleteMultipleVideos(videoIds: List<String>)

    /** Videos of packages not in [packageIds]. */
    @Query("SELECT * FROM offline_videos WHERE packagrId NOT IN (:packageIds)")
    fun getNotMatchingVideos(packageIds: List<String>): List<OfflineVideoTimeLimitModel>
}
