/*
 * Gives schema version 1 to the base delegate, and does nothing extra when the database opens or
 * after a migration.
 */
package unnamed

/** The open delegate of AppDatabase: schema version 1 of `translations` and `subtitle_jobs`. */
class AppDatabaseOpenDelegate(private val database: RoomDatabase) :
    TranslationDbOpenDelegate(1, "a290e43e44a72c352997ca4b33278e6c", "a290e43e44a72c352997ca4b33278e6c") {
    override fun onOpen(db: DbConnection) {}

    override fun onPostMigrate(db: DbConnection) {}
}
