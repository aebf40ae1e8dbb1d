/*
 * Binds and reads user rows for UserDaoImpl. bindUser fills the five columns for both insert and
 * update, and readUser turns a cursor into at most one BranchRow for both the single load and the
 * observed read. The dao provides the database, the shared clear statement and the converter that
 * stores the review state as text.
 */
package userdao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import entity.BranchRow
import java.util.concurrent.Callable

/**
 * Room's statements of UserDaoImpl over the user table: insert (ignored when the id exists, so
 * insertUser falls back to the update), update by id, delete all, and the reads by id.
 */
internal class UserInsertAdapter(private val dao: UserDaoImpl, database: RoomDatabase) :
    EntityInsertionAdapter<BranchRow>(database) {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `user` (`id`,`first_name`,`last_name`,`start_inspection_selected_branch_id`,`in_app_review_settings`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: BranchRow) = bindUser(dao, statement, entity)
}

internal class UserUpdateAdapter(private val dao: UserDaoImpl, database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<BranchRow>(database) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `user` SET `id` = ?,`first_name` = ?,`last_name` = ?,`start_inspection_selected_branch_id` = ?,`in_app_review_settings` = ? WHERE `id` = ?"

    /**
     * The sixth placeholder is the WHERE id; binding userId to both 1 and 6 keeps the row's id
     * unchanged.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: BranchRow) {
        bindUser(dao, statement, entity)
        statement.bindLong(6, entity.userId)
    }
}

internal class DeleteAllUsersStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * There is no WHERE clause, so every row goes; as a shared statement it is compiled once and
     * reused through acquire and release.
     */
    override fun createQuery(): String = "DELETE FROM user"
}

/**
 * Indexes are 1-based and follow the column order of both queries; null fields are bound as SQL
 * NULL.
 */
private fun bindUser(dao: UserDaoImpl, statement: SupportSQLiteStatement, entity: BranchRow) {
    statement.bindLong(1, entity.userId)
    if (entity.firstName == null) statement.bindNull(2) else statement.bindString(2, entity.firstName)
    if (entity.lastName == null) statement.bindNull(3) else statement.bindString(3, entity.lastName)
    // branchId is widened to a Long for binding and read back with getInt: 42 is stored as 42L and
    // returned as 42.
    if (entity.branchId == null) statement.bindNull(4) else statement.bindLong(4, entity.branchId.toLong())
    // The !! throws if obtainDao returns null, so the converter must be available before any
    // insert or update.
    val settings = dao.obtainDao()!!.serialize(entity.state)
    if (settings == null) statement.bindNull(5) else statement.bindString(5, settings)
}

/**
 * The cursor is closed in finally, even when a column lookup throws.
 */
private fun readUser(dao: UserDaoImpl, _cursor: Cursor): BranchRow? {
    try {
        val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfFirstName = getColumnIndexOrThrow(_cursor, "first_name")
        val _cursorIndexOfLastName = getColumnIndexOrThrow(_cursor, "last_name")
        val _cursorIndexOfBranchId = getColumnIndexOrThrow(_cursor, "start_inspection_selected_branch_id")
        val _cursorIndexOfInAppReviewSettings = getColumnIndexOrThrow(_cursor, "in_app_review_settings")
        // When no row matches, the result is null; any rows after the first are ignored.
        if (!_cursor.moveToFirst()) return null
        return BranchRow(
            _cursor.getLong(_cursorIndexOfId),
            if (_cursor.isNull(_cursorIndexOfFirstName)) null else _cursor.getString(_cursorIndexOfFirstName),
            if (_cursor.isNull(_cursorIndexOfLastName)) null else _cursor.getString(_cursorIndexOfLastName),
            if (_cursor.isNull(_cursorIndexOfBranchId)) null else _cursor.getInt(_cursorIndexOfBranchId),
            if (_cursor.isNull(_cursorIndexOfInAppReviewSettings)) null else dao.obtainDao()!!.deserialize(_cursor.getString(_cursorIndexOfInAppReviewSettings)),
        )
    } finally {
        _cursor.close()
    }
}

/** The suspending read of loadUser; the statement is released once read. */
internal class LoadUserCallable(private val dao: UserDaoImpl, private val statement: RoomSQLiteQuery) :
    Callable<BranchRow?> {
    /**
     * The statement is released after the read, so the same callable must not be called again.
     */
    override fun call(): BranchRow? {
        try {
            return readUser(dao, query(dao.__db, statement, false, null))
        } finally {
            statement.release()
        }
    }
}

/** The read of observeUser, run on each subscription. */
internal class ObserveUserSource(private val dao: UserDaoImpl, private val statement: RoomSQLiteQuery) :
    Callable<BranchRow> {
    /**
     * The statement is not released here, because this read may run many times.
     */
    override fun call(): BranchRow? = readUser(dao, query(dao.__db, statement, false, null))

    /**
     * The statement is released only when this source is garbage-collected.
     */
    protected fun finalize() {
        statement.release()
    }
}

/** Deletes every user row in one transaction. */
internal class ClearUsersCallable(private val dao: UserDaoImpl) : Callable<Unit> {
    override fun call() {
        // The statement is acquired before the transaction begins. It is marked successful only
        // after the delete runs, so a failure rolls back. It is then released after the
        // transaction ends, ready for the next clear.
        val _stmt = dao.__preparedStmtOfClear.acquire()
        dao.__db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
            dao.__preparedStmtOfClear.release(_stmt)
        }
    }
}
