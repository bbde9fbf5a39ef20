// Stand-in for Room's runtime (RoomDatabase, InvalidationTracker, RoomOpenDelegate, connection
// manager and pool, SQLiteConnection, TableInfo, DBUtil) over Android's own SQLite.
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.Closeable
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

abstract class RoomDatabase {
    @JvmField var scope: TaskScope? = null
    @JvmField var connectionManager: ConnectionManager? = null
    lateinit var invalidationTracker: InvalidationTracker
    @Volatile private var open = false

    abstract fun a(map: LinkedHashMap<KClass<*>, Any>): List<Any>
    abstract fun b(): InvalidationTracker
    abstract fun c(): TranslationDbOpenDelegate
    abstract fun e(): Set<KClass<*>>
    abstract fun f(): LinkedHashMap<KClass<*>, List<KClass<*>>>

    val connection: DbConnection
        get() {
            check(open) { "Cannot perform this operation because the database is closed." }
            return connectionManager!!.pool.connection
        }

    /** Opens the file [name]: creates, migrates (destructively) or checks it through the open delegate. */
    fun init(context: Context, name: String) {
        invalidationTracker = b()
        val delegate = c()
        val helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                val c = DbConnection(db)
                delegate.createAllTables(c)
                validate(delegate, c)
                delegate.onCreate(c)
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                val c = DbConnection(db)
                delegate.onPreMigrate(c)
                // Any version change drops all tables and their data; Room instead runs the
                // registered migrations and throws when none lead to the new version, unless
                // destructive fallback is on.
                delegate.dropAllTables(c)
                delegate.createAllTables(c)
                validate(delegate, c)
                delegate.onPostMigrate(c)
            }

            override fun onOpen(db: SQLiteDatabase) {
                val hash = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ?", arrayOf("42"))
                    .use { if (it.moveToFirst()) it.getString(0) else null }
                check(hash == delegate.identityHash || hash == delegate.legacyIdentityHash) {
                    "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number."
                }
                delegate.onOpen(DbConnection(db))
            }
        }
        scope = object : TaskScope, CoroutineScope by CoroutineScope(SupervisorJob()) {}
        connectionManager = ConnectionManager(ConnectionPool(helper), CloseableResource(helper))
        open = true
        connection
    }

    private fun validate(delegate: TranslationDbOpenDelegate, c: DbConnection) {
        val result = delegate.onValidateSchema(c)
        check(result.isValid) { "Migration didn't properly handle: " + result.expectedFoundMsg }
    }

    /** Stops new work on the database before its connections close. */
    fun release() {
        open = false
    }
}

/** Room's invalidation tracker: tells observers of a table that it changed. */
class InvalidationTracker(
    private val database: RoomDatabase,
    shadowTables: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    /**
     * Versions move only through notifyChanged, and the shadow and view table maps are ignored;
     * Room installs SQLite triggers so that writes notify on their own.
     */
    private val versions = MutableStateFlow(tableNames.associateWith { 0 })

    fun notifyChanged(table: String) = versions.update { it + (table to it.getValue(table) + 1) }

    /** Runs [query] now and again each time one of [tables] changes. */
    fun <T> createFlow(vararg tables: String, query: (DbConnection) -> T): Flow<T> =
        versions.map { v -> tables.map { v[it] } }.distinctUntilChanged().map { query(database.connection) }
}

class DbConnection(@JvmField val db: SQLiteDatabase)

object SqlUtils {
    @JvmStatic fun execSql(connection: DbConnection, sql: String) = connection.db.execSQL(sql)
}

class SchemaCheckResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)

data class TableSchema(val name: String, val columns: Map<String, TableColumn>, val foreignKeys: Set<Any>, val indices: Set<Any>)

class TableColumn(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val notNull: Boolean,
    @JvmField val primaryKeyPosition: Int,
    @JvmField val defaultValue: String?,
    @JvmField val createdFrom: Int,
) {
    /**
     * Types match only by exact upper-case text, so INT and INTEGER differ here, while Room
     * compares type affinity and treats them as equal.
     */
    private fun key() = listOf(name, type.uppercase(), notNull, primaryKeyPosition, defaultValue)
    override fun equals(other: Any?) = other is TableColumn && key() == other.key()
    override fun hashCode() = key().hashCode()
    override fun toString() = "Column{name='$name', type='$type', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='$defaultValue'}"
}

/** Reads a table's columns, foreign keys and created indices as the database has them. */
object TableSchemaReader {
    @JvmStatic
    fun read(connection: DbConnection, table: String): TableSchema {
        fun <T> rows(sql: String, row: (Cursor) -> T): List<T> =
            connection.db.rawQuery(sql, arrayOf(table)).use { c -> buildList { while (c.moveToNext()) add(row(c)) } }
        val columns = rows("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)") {
            TableColumn(it.getString(0), it.getString(1), it.getInt(2) != 0, it.getInt(4), it.getString(3), 2)
        }.associateByTo(LinkedHashMap()) { it.name }
        val keys = rows("SELECT \"table\", \"from\", \"to\" FROM pragma_foreign_key_list(?)") { "${it.getString(0)}:${it.getString(1)}->${it.getString(2)}" }
        val indices = rows("SELECT name FROM pragma_index_list(?) WHERE origin = 'c'") { it.getString(0) }
        return TableSchema(table, columns, keys.toSet(), indices.toSet())
    }
}

class ConnectionPool(private val helper: SQLiteOpenHelper) {
    val connection: DbConnection get() = DbConnection(helper.writableDatabase)
    fun close() = helper.close()
}

class CloseableResource(private val helper: SQLiteOpenHelper) : Closeable {
    override fun close() = helper.close()
}

class ConnectionManager(@JvmField val pool: ConnectionPool, @JvmField val resource: CloseableResource?)

/** Room's DBUtil: runs [block] on the database's connection, in a transaction if asked. */
object DbUtil {
    @JvmStatic
    fun M(continuation: Any?, block: (DbConnection) -> Any?, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? {
        val connection = database.connection
        if (!inTransaction) return block(connection)
        connection.db.beginTransaction()
        try {
            return block(connection).also { connection.db.setTransactionSuccessful() }
        } finally {
            connection.db.endTransaction()
        }
    }
}
