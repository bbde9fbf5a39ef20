/*
 * Runs the app database under Robolectric and checks three things. Translation history is read
 * back and its flow re-emits after an insert. A subtitle job is stored and found again. The open
 * delegate's schema check rejects a table shaped unlike the created one. Every test works on the
 * single shared instance, emptied first by the companion's emptied, which other tests call too.
 */
package com.drarezo.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.drarezo.data.subtitle.SubtitleJobEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppDatabaseOpenDelegate
import unnamed.DbConnection

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = emptied(RuntimeEnvironment.getApplication())

    @Test
    fun historyIsReadBackAndObservedAgainAfterAnInsert() = runBlocking {
        val dao = db.translationDao()
        val id = dao.insertResult(TranslationEntity(0, "Hello", "Vietnamese", "Xin chao", "", "", 1))
        assertTrue(dao.observeTranslations().first().any { it.id == id && it.directTranslation == "Xin chao" })
        // Started unconfined, so it runs until its first suspension before the second insert.
        // take(2) then gets the current list and the one emitted after the insert.
        val seen = async(Dispatchers.Unconfined) { dao.observeTranslations().take(2).toList() }
        val second = dao.insertResult(TranslationEntity(0, "Bye", "Vietnamese", "Tam biet", "", "", 2))
        // first throws if the new row is missing from the second emitted list.
        assertEquals(second, seen.await()[1].first { it.id == second }.id)
    }

    @Test
    fun aSavedJobIsFoundByIdAndAsTheLatest() {
        val dao = db.subtitleJobDao()
        val job = SubtitleJobEntity("job-1", "a.srt", "SUBTITLE_SRT", "French", "", "[]", "1\n", "[]", 3, 1, 9, 3, 0, "IN_PROGRESS", "", null, System.currentTimeMillis() + 1000)
        dao.upsert(job)
        assertEquals(job, dao.findById("job-1"))
        assertEquals(job, dao.fetchTranslation())
    }

    @Test
    fun theSchemaCheckAcceptsTheCreatedTablesOnly() {
        val delegate = AppDatabaseOpenDelegate(db)
        assertTrue(delegate.onValidateSchema(db.connection).isValid)
        // An in-memory database whose translations table has just two columns must fail the check.
        val other = DbConnection(SQLiteDatabase.create(null))
        other.db.execSQL("CREATE TABLE translations (id INTEGER PRIMARY KEY NOT NULL, sourceText TEXT NOT NULL)")
        assertFalse(delegate.onValidateSchema(other).isValid)
    }

    companion object {
        /** The app's one database, emptied: it lives as long as the test JVM, so each test starts from no history and no jobs. */
        @JvmStatic
        fun emptied(context: Context): AppDatabase = AppDatabase.getInstance(context).also { db ->
            db.translationDao().clearAll()
            // generateSequence stops at the first null, so this deletes one job at a time until
            // fetchTranslation finds none left.
            generateSequence { db.subtitleJobDao().fetchTranslation() }.forEach { db.subtitleJobDao().deleteById(it.jobId) }
        }
    }
}
