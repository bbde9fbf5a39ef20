/*
 * Reads and writes the translation history table. The implementation goes through raw SQLite calls
 * on the database connection, and after each write it calls notifyChanged on the table. That makes
 * the flow from observeTranslations run its query again and emit the new list.
 */
package unnamed

import android.content.ContentValues
import com.drarezo.data.TranslationEntity
import kotlinx.coroutines.flow.Flow

interface TranslationDao {
    /** The history, newest first; emits again whenever `translations` changes. */
    fun observeTranslations(): Flow<List<TranslationEntity>>

    /** Writes [record] (a new row when its id is 0) and returns its id. */
    fun insertResult(record: TranslationEntity): Long

    /**
     * Removes the row with this id and notifies observers; an unknown id removes nothing.
     */
    fun deleteById(id: Long)

    /**
     * Empties the history table and notifies observers.
     */
    fun clearAll()
}

class TranslationDao_Impl(private val database: RoomDatabase) : TranslationDao {
    override fun observeTranslations() = database.invalidationTracker.createFlow("translations") { c ->
        c.db.rawQuery("SELECT * FROM translations ORDER BY timestamp DESC, id DESC", null).use {
            buildList {
                while (it.moveToNext()) add(TranslationEntity(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getLong(6)))
            }
        }
    }

    override fun insertResult(record: TranslationEntity): Long {
        val values = ContentValues().apply {
            // Leaving id out when it is 0 lets SQLite assign one. With CONFLICT_REPLACE, an
            // existing id is overwritten, and the returned row id is -1 when the insert fails.
            if (record.id != 0L) put("id", record.id)
            put("sourceText", record.sourceText)
            put("targetLanguage", record.targetLanguage)
            put("directTranslation", record.directTranslation)
            put("culturalContext", record.culturalContext)
            put("keyTermsJson", record.keyTermsJson)
            put("timestamp", record.timestamp)
        }
        return database.connection.db.insertWithOnConflict("translations", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
            .also { database.invalidationTracker.notifyChanged("translations") }
    }

    override fun deleteById(id: Long) {
        // The id is bound as a string argument, not joined into the SQL text.
        database.connection.db.delete("translations", "id = ?", arrayOf(id.toString()))
        database.invalidationTracker.notifyChanged("translations")
    }

    override fun clearAll() {
        database.connection.db.delete("translations", null, null)
        database.invalidationTracker.notifyChanged("translations")
    }
}
