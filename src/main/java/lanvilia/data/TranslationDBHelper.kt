/*
 * Keeps one last-update timestamp for each language and project pair in a single SQLite table, and
 * reads it back. SQLiteOpenHelper creates the table on first open and rebuilds it when the version
 * changes. updateLanguageTimeStamp upserts a row, and getSavedTimeStamp queries it. Missing rows
 * and SQL read errors both come back as a SavedTimeStampInfo with a null value. Read failures go
 * to the optional reporter.
 */
package lanvilia.data

import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import lanvilia.domain.TranslationTimeStampInfo
import lanvilia.reporting.TranslationReporter
import lanvilia.util.getLongFrom

private const val FAIL_TO_READ_FROM_DB = "[CMN:translationLib] -> Unable to read saved timestamp from DB"
private const val TRANSLATION_DATABASE_NAME = "Translation.db"
private const val TRANSLATION_TIME_STAMP_TABLE_NAME = "TimeStampTable"
private const val TRANSLATION_LANGUAGE_COLUMN = "language"
private const val TRANSLATION_PROJECT_COLUMN = "project"
private const val TRANSLATION_TIME_STAMP_COLUMN = "timestamp"
/**
 * The composite primary key allows one row per language-project pair, so replace overwrites an
 * existing pair instead of adding a duplicate.
 */
private const val CREATE_TRANSLATION_TABLE = "CREATE TABLE $TRANSLATION_TIME_STAMP_TABLE_NAME(" +
    "$TRANSLATION_LANGUAGE_COLUMN TEXT," +
    "$TRANSLATION_PROJECT_COLUMN TEXT," +
    "$TRANSLATION_TIME_STAMP_COLUMN LONG, " +
    "PRIMARY KEY ($TRANSLATION_LANGUAGE_COLUMN, $TRANSLATION_PROJECT_COLUMN))"
private const val DROP_TABLE_ON_UPDATE_QUERY = "DROP TABLE IF EXISTS $TRANSLATION_TIME_STAMP_TABLE_NAME"
private const val SELECT_FROM_TABLE_QUERY = "SELECT * FROM $TRANSLATION_TIME_STAMP_TABLE_NAME WHERE"

private const val TRANSLATION_DATABASE_VERSION = 1

/**
 * SQLiteDatabase.replace returns -1 on error; otherwise it returns the new row id.
 */
private const val FAILED_TO_WRITE_DB = (-1).toLong()

class TranslationDBHelper(
    private val context: Context,
    dbName: String = TRANSLATION_DATABASE_NAME,
    cursorFactory: SQLiteDatabase.CursorFactory? = null,
    dbVersion: Int = TRANSLATION_DATABASE_VERSION,
    private val translationReporter: TranslationReporter?
) : SQLiteOpenHelper(context, dbName, cursorFactory, dbVersion) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TRANSLATION_TABLE)
    }

    // Every saved timestamp is discarded on upgrade, and the table is rebuilt empty.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(DROP_TABLE_ON_UPDATE_QUERY)
        onCreate(db)
    }

    // Returns true when the write failed.
    fun updateLanguageTimeStamp(timeStampInfo: TranslationTimeStampInfo): Boolean {
        val translationDatabase = this.writableDatabase
        val contentValues = ContentValues().apply {
            put(TRANSLATION_LANGUAGE_COLUMN, timeStampInfo.translationLanguage)
            put(TRANSLATION_PROJECT_COLUMN, timeStampInfo.translationProject)
            put(TRANSLATION_TIME_STAMP_COLUMN, timeStampInfo.lastTranslationUpdate)
        }
        // replace removes any row with the same key before inserting, so writing en/app twice
        // keeps only the second timestamp.
        return translationDatabase.replace(TRANSLATION_TIME_STAMP_TABLE_NAME, null, contentValues) == FAILED_TO_WRITE_DB
    }

    fun getSavedTimeStamp(language: String, project: String): SavedTimeStampInfo {
        val writeableDatabase = this.readableDatabase
        try {
            // Language and project are bound as arguments rather than spliced into the SQL, and
            // the prefix ends in WHERE, so the added space separates it from the condition.
            return writeableDatabase.rawQuery("$SELECT_FROM_TABLE_QUERY $TRANSLATION_LANGUAGE_COLUMN=? AND $TRANSLATION_PROJECT_COLUMN=?",
                arrayOf(language, project)).let { cursor ->
                when {
                    cursor == null -> SavedTimeStampInfo(null)
                    cursor.count == 0 -> SavedTimeStampInfo(null)
                    else -> {
                        // The primary key allows at most one matching row, so only the first row
                        // is read.
                        cursor.moveToFirst()
                        SavedTimeStampInfo(cursor.getLongFrom(TRANSLATION_TIME_STAMP_COLUMN))
                            .also { cursor.close() }
                    }
                }
            }
        } catch (e: SQLException) {
            // Only SQLException is caught; when the reporter is null, the error is dropped without
            // a trace.
            translationReporter?.report(FAIL_TO_READ_FROM_DB, e)
            return SavedTimeStampInfo(null)
        }

    }

    fun deleteTranslationDatabase() {
        // Closing after the deletion releases the connection this helper may still hold.
        this.context.deleteDatabase(TRANSLATION_DATABASE_NAME)
        this.close()
    }
}
