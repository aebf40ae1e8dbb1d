/*
 * Reads and writes verification rows keyed by inspection id and user through Room. A read returns
 * an RxJava Maybe whose callable maps the first matching row into a VerificationEntity and decodes
 * the items column through a converter fetched lazily from the database. Writes go through
 * VerificationEntityInsertAdapter, which is given this DAO and the database, inside a transaction.
 */
package app.verification2

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import java.util.concurrent.Callable

/**
 * Room DAO over the verification table; rows are keyed by inspection id and user.
 */
class VerificationDaoImpl(database: PurchaseLocalAppDatabase) : VerificationDao {
    val database: RoomDatabase = database

    // Type converter of the items column, fetched from the database on first use.
    var itemsJsonParser: ItemsJsonParser? = null

    /**
     * The adapter is handed this DAO as well as the database.
     */
    private val __insertAdapterOfVerificationEntity = VerificationEntityInsertAdapter(this, database)

    /**
     * The query runs again on each subscription; the Maybe completes empty when no row matches.
     */
    override fun observeVerification(inspectionId: Int, purchaseUserId: Long): Maybe<VerificationEntity> {
        val _sql = "SELECT * FROM verification WHERE inspection_id = ? AND user_id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindLong(1, inspectionId.toLong())
        _statement.bindLong(2, purchaseUserId)
        return MaybeFromCallable(object : Callable<VerificationEntity?> {
            override fun call(): VerificationEntity? {
                val _cursor = query(database, _statement, false, null)
                try {
                    // Indices are resolved before the cursor moves, so a missing column throws
                    // even on an empty result.
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "inspection_id")
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
                    val _cursorIndexOfVerificationComment = getColumnIndexOrThrow(_cursor, "verification_comment")
                    val _cursorIndexOfIsChecked = getColumnIndexOrThrow(_cursor, "is_checked")
                    val _cursorIndexOfItems = getColumnIndexOrThrow(_cursor, "items")
                    if (!_cursor.moveToFirst()) return null
                    // A NULL items column stays null instead of being passed to the parser.
                    val _tmpItems = if (_cursor.isNull(_cursorIndexOfItems)) null
                    else __itemsJsonParser().parseItems(_cursor.getString(_cursorIndexOfItems))
                    // is_checked is stored as an integer, so any nonzero value reads as true: 1
                    // gives true and 0 gives false.
                    return VerificationEntity(
                        _cursor.getInt(_cursorIndexOfId),
                        _cursor.getLong(_cursorIndexOfUserId),
                        if (_cursor.isNull(_cursorIndexOfVerificationComment)) null else _cursor.getString(_cursorIndexOfVerificationComment),
                        _cursor.getInt(_cursorIndexOfIsChecked) != 0,
                        _tmpItems,
                    )
                } finally {
                    _cursor.close()
                }
            }

            // The statement is kept for resubscriptions and released only when the callable is
            // garbage-collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    override fun insertVerification(verification: VerificationEntity) {
        // Blocking write, so Room rejects it inside a suspending transaction; a throwing insert
        // skips setTransactionSuccessful, and the write is rolled back.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            __insertAdapterOfVerificationEntity.insert(verification)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Synchronized so that concurrent first reads fetch the converter once; the !! throws if the
     * database has no ItemsJsonParser converter registered.
     */
    @Synchronized
    private fun __itemsJsonParser(): ItemsJsonParser {
        if (itemsJsonParser == null) {
            itemsJsonParser = database.getTypeConverter(ItemsJsonParser::class.java)
        }
        return itemsJsonParser!!
    }
}
