/*
 * Keeps one database per process. getInstance checks the volatile field without a lock, then
 * checks again inside the lock, so concurrent first calls build and initialise the implementation
 * only once.
 */
package com.drarezo.data

import android.content.Context
import unnamed.RoomDatabase
import unnamed.SubtitleJobDao
import unnamed.TranslationDao

/** The app's database: the history (`translations`) and the subtitle jobs (`subtitle_jobs`). */
abstract class AppDatabase : RoomDatabase() {
    abstract fun translationDao(): TranslationDao
    abstract fun subtitleJobDao(): SubtitleJobDao

    companion object {
        /**
         * The field is volatile so a thread that skips the lock sees the fully assigned instance.
         */
        @Volatile private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: AppDatabase_Impl().also {
                it.init(context.applicationContext, "gemini_translator.db")
                instance = it
            }
        }
    }
}
