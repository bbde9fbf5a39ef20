/*
 * Stores subtitle jobs in the subtitle_jobs table: a lookup by id, a lookup of the newest job, an
 * insert-or-replace save and a delete. Writes go to the raw database and then announce the table
 * to the invalidation tracker. All reads share one row mapper, which depends on the table's column
 * order.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import com.drarezo.data.AppDatabase
import com.drarezo.data.subtitle.SubtitleJobEntity

interface SubtitleJobDao {
    val database: AppDatabase

    /** The job saved last. */
    fun fetchTranslation(): SubtitleJobEntity?

    fun findById(jobId: String): SubtitleJobEntity?

    /** Saves [job], replacing a saved job of the same id. */
    fun upsert(job: SubtitleJobEntity)

    fun deleteById(jobId: String)
}

class SubtitleJobDao_Impl(override val database: AppDatabase) : SubtitleJobDao {
    /**
     * Runs the newest-job query through DbUtil and casts the result, so the query must give a job
     * or null.
     */
    override fun fetchTranslation() = DbUtil.M(null, DatabaseQuery(21), database, true, false) as SubtitleJobEntity?

    override fun findById(jobId: String) =
        database.connection.db.rawQuery("SELECT * FROM subtitle_jobs WHERE jobId = ?", arrayOf(jobId)).use { read(it) }

    override fun upsert(job: SubtitleJobEntity) {
        val values = ContentValues().apply {
            put("jobId", job.jobId)
            put("fileName", job.fileName)
            put("format", job.format)
            put("targetLanguage", job.targetLanguage)
            put("contextDescription", job.contextDescription)
            put("charactersJson", job.charactersJson)
            put("originalContent", job.originalContent)
            put("cuesJson", job.cuesJson)
            put("totalChunks", job.totalChunks)
            put("completedChunks", job.completedChunks)
            put("totalCues", job.totalCues)
            put("completedCues", job.completedCues)
            put("noiseCuesCount", job.noiseCuesCount)
            put("status", job.status)
            put("resultText", job.resultText)
            put("errorMessage", job.errorMessage)
            put("updatedAt", job.updatedAt)
        }
        // CONFLICT_REPLACE removes the row holding the same jobId before inserting, so every
        // column takes the new values.
        database.connection.db.insertWithOnConflict("subtitle_jobs", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
        // The change is announced by table name only after the write has run.
        database.invalidationTracker.notifyChanged("subtitle_jobs")
    }

    override fun deleteById(jobId: String) {
        database.connection.db.delete("subtitle_jobs", "jobId = ?", arrayOf(jobId))
        database.invalidationTracker.notifyChanged("subtitle_jobs")
    }

    companion object {
        /** The first job under [cursor], or null. */
        fun read(c: Cursor) = if (!c.moveToFirst()) null else SubtitleJobEntity(
            c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6),
            c.getString(7), c.getInt(8), c.getInt(9), c.getInt(10), c.getInt(11), c.getInt(12), c.getString(13), c.getString(14),
            c.getString(15), c.getLong(16),
        )
    }
}

/** The DAO's query of the job saved last. */
class DatabaseQuery(val tag: Int) : (DbConnection) -> Any? {
    /**
     * The newest updatedAt wins, and an empty table gives null.
     */
    override fun invoke(c: DbConnection) =
        c.db.rawQuery("SELECT * FROM subtitle_jobs ORDER BY updatedAt DESC LIMIT 1", null).use { SubtitleJobDao_Impl.read(it) }
}
