/*
 * Implements SqlOpenHelper and RoomSupportDelegate with members that do no work: every overridden
 * member throws NullPointerException, including close on the nested SqlDatabase, except
 * getDelegate.
 */
package app.database

import app.sqlite.SqlDatabase
import app.sqlite.SqlOpenHelper

/**
 * Open helper stub whose members throw when invoked.
 */
class StubSupportDatabase : SqlOpenHelper, RoomSupportDelegate {

    /**
     * Database stub that throws when closed.
     */
    class StubStatement : SqlDatabase {
        override fun close() {
            throw NullPointerException()
        }
    }

    override val databaseName: String
        get() = throw NullPointerException()

    /**
     * Returns null rather than throwing, so asking for a delegate yields no helper instead of an
     * exception.
     */
    override fun getDelegate(): SqlOpenHelper? = null

    override fun openDatabase(): SqlDatabase = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override fun close() {
        throw NullPointerException()
    }
}
