/*
 * Defines the schema of a two-table database. It creates and drops the translations and
 * subtitle_jobs tables, records an identity hash in a master table, and checks an opened database
 * against the expected column layout. Validation builds the expected schema for each table, reads
 * the actual one with TableSchemaReader and compares the two, stopping at the first table that
 * differs. The open and post-migrate hooks throw unless a subclass overrides them, while the
 * create and pre-migrate hooks do nothing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class TranslationDbOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    /**
     * Stores the schema version and both identity hashes as given; nothing here checks them.
     */
    public TranslationDbOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public void onCreate(DbConnection db) {}

    /**
     * Throws unconditionally, so any instance that reaches this hook without an override fails
     * with IllegalStateException.
     */
    public void onOpen(DbConnection db) { throw new IllegalStateException("NOP delegate should never be called"); }

    public void onPreMigrate(DbConnection db) {}

    public void onPostMigrate(DbConnection db) { throw new IllegalStateException("NOP delegate should never be called"); }

    public void createAllTables(DbConnection db) {
        // Calling getClass on db throws NullPointerException when no connection is passed, before
        // any SQL runs.
        db.getClass();
        // IF NOT EXISTS keeps these statements from failing when a table is already present, so a
        // second run leaves existing tables and rows untouched.
        SqlUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `translations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `directTranslation` TEXT NOT NULL, `culturalContext` TEXT NOT NULL, `keyTermsJson` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        SqlUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `subtitle_jobs` (`jobId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `format` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `contextDescription` TEXT NOT NULL, `charactersJson` TEXT NOT NULL, `originalContent` TEXT NOT NULL, `cuesJson` TEXT NOT NULL, `totalChunks` INTEGER NOT NULL, `completedChunks` INTEGER NOT NULL, `totalCues` INTEGER NOT NULL, `completedCues` INTEGER NOT NULL, `noiseCuesCount` INTEGER NOT NULL, `status` TEXT NOT NULL, `resultText` TEXT NOT NULL, `errorMessage` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`jobId`))");
        SqlUtils.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row and overwrites its hash
        // on each call.
        SqlUtils.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a26b4a80dddd4b93834ac80852a97b57')");
    }

    /**
     * Drops only the two data tables; the master table and its identity row stay in place.
     */
    public void dropAllTables(DbConnection db) {
        db.getClass();
        SqlUtils.execSql(db, "DROP TABLE IF EXISTS `translations`");
        SqlUtils.execSql(db, "DROP TABLE IF EXISTS `subtitle_jobs`");
    }

    public SchemaCheckResult onValidateSchema(DbConnection db) {
        db.getClass();
        LinkedHashMap translationColumns = new LinkedHashMap();
        // Each expected column mirrors its CREATE statement: the third argument is true for NOT
        // NULL columns, and the fourth is 1 only for the table's PRIMARY KEY column.
        translationColumns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
        translationColumns.put("sourceText", new TableColumn("sourceText", "TEXT", true, 0, null, 1));
        translationColumns.put("targetLanguage", new TableColumn("targetLanguage", "TEXT", true, 0, null, 1));
        translationColumns.put("directTranslation", new TableColumn("directTranslation", "TEXT", true, 0, null, 1));
        translationColumns.put("culturalContext", new TableColumn("culturalContext", "TEXT", true, 0, null, 1));
        translationColumns.put("keyTermsJson", new TableColumn("keyTermsJson", "TEXT", true, 0, null, 1));
        translationColumns.put("timestamp", new TableColumn("timestamp", "INTEGER", true, 0, null, 1));
        // Column order follows insertion into the LinkedHashMap, and the two trailing sets are
        // left empty for this table.
        TableSchema expectedTranslations = new TableSchema("translations", translationColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema foundTranslations = TableSchemaReader.read(db, "translations");
        // A mismatch returns at once, so subtitle_jobs is checked only after translations matches;
        // the message prints the expected and found schemas side by side.
        if (!expectedTranslations.equals(foundTranslations)) {
            return new SchemaCheckResult(false, "translations(com.drarezo.data.TranslationEntity).\n Expected:\n" + expectedTranslations + "\n Found:\n" + foundTranslations);
        }
        LinkedHashMap jobColumns = new LinkedHashMap();
        jobColumns.put("jobId", new TableColumn("jobId", "TEXT", true, 1, null, 1));
        jobColumns.put("fileName", new TableColumn("fileName", "TEXT", true, 0, null, 1));
        jobColumns.put("format", new TableColumn("format", "TEXT", true, 0, null, 1));
        jobColumns.put("targetLanguage", new TableColumn("targetLanguage", "TEXT", true, 0, null, 1));
        jobColumns.put("contextDescription", new TableColumn("contextDescription", "TEXT", true, 0, null, 1));
        jobColumns.put("charactersJson", new TableColumn("charactersJson", "TEXT", true, 0, null, 1));
        jobColumns.put("originalContent", new TableColumn("originalContent", "TEXT", true, 0, null, 1));
        jobColumns.put("cuesJson", new TableColumn("cuesJson", "TEXT", true, 0, null, 1));
        jobColumns.put("totalChunks", new TableColumn("totalChunks", "INTEGER", true, 0, null, 1));
        jobColumns.put("completedChunks", new TableColumn("completedChunks", "INTEGER", true, 0, null, 1));
        jobColumns.put("totalCues", new TableColumn("totalCues", "INTEGER", true, 0, null, 1));
        jobColumns.put("completedCues", new TableColumn("completedCues", "INTEGER", true, 0, null, 1));
        jobColumns.put("noiseCuesCount", new TableColumn("noiseCuesCount", "INTEGER", true, 0, null, 1));
        jobColumns.put("status", new TableColumn("status", "TEXT", true, 0, null, 1));
        jobColumns.put("resultText", new TableColumn("resultText", "TEXT", true, 0, null, 1));
        // errorMessage is the only nullable column, matching the absence of NOT NULL on it in
        // createAllTables.
        jobColumns.put("errorMessage", new TableColumn("errorMessage", "TEXT", false, 0, null, 1));
        jobColumns.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
        TableSchema expectedJobs = new TableSchema("subtitle_jobs", jobColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema foundJobs = TableSchemaReader.read(db, "subtitle_jobs");
        if (!expectedJobs.equals(foundJobs)) {
            return new SchemaCheckResult(false, "subtitle_jobs(com.drarezo.data.subtitle.SubtitleJobEntity).\n Expected:\n" + expectedJobs + "\n Found:\n" + foundJobs);
        }
        // Both tables matched, so the result is valid and carries no message.
        return new SchemaCheckResult(true, null);
    }
}
