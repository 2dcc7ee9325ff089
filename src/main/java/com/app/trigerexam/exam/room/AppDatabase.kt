/*
 * Room database with the single offline_videos table, whose LocalDateTime columns are stored
 * through DateTimeConverters. RoomRepository reaches its DAO through getInstance.
 */
package com.app.trigerexam.exam.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [OfflineVideoTimeLimitModel::class], version = 1, exportSchema = false)
@TypeConverters(DateTimeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun offlineVideoDao(): OfflineVideoDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** One database for the whole app, built on first use. */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // Checked again inside the lock, so two threads that both saw null build the database
            // only once.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "trigerexam.db")
                .build().also { instance = it }
        }
    }
}
