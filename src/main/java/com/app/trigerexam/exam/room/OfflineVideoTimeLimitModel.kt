package com.app.trigerexam.exam.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One downloaded video kept for offline play until [expiryDateTime]. [videoId] is the
 * "<packageId>_<videoId>" name of its file; [videoDays] is how many days it may be kept.
 */
@Entity(tableName = "offline_videos")
data class OfflineVideoTimeLimitModel(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val packagrId: String,
    val videoId: String,
    val videoName: String,
    val videoDays: String,
    val expiryDateTime: LocalDateTime,
    val createdDateTime: LocalDateTime = LocalDateTime.now()
) {
    val createdDateFormatted: String get() = createdDateTime.format(DATE_FORMAT)
    val expiryDateFormatted: String get() = expiryDateTime.format(DATE_FORMAT)

    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
    }
}
