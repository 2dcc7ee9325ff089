package com.app.trigerexam.exam.room

import androidx.room.TypeConverter
import java.time.LocalDateTime

/**
 * Stores LocalDateTime as its ISO text, e.g. "2024-05-01T10:15:30", which sorts like the time.
 */
class DateTimeConverters {
    @TypeConverter
    fun fromDateTime(value: LocalDateTime?): String? = value?.toString()

    @TypeConverter
    fun toDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it) }
}
