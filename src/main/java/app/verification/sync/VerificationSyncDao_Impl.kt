/*
 * Stores and reads car rows keyed by id and user through Room. Writes go through an
 * insert-or-replace adapter inside a transaction, so a row that conflicts with the new one is
 * replaced rather than causing a failure. The read methods share one statement builder and one
 * cursor reader, and they report a missing row in different ways: the suspending read throws, the
 * RxJava Maybe completes empty, and the Flow emits a count that Room re-queries whenever the car
 * table changes. Writing and reading both use one cached car_item converter, which is fetched from
 * the database on first use.
 */
package app.verification.sync

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.analytics.parsing.DurationParser
import app.car.model.CarEntity
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of VerificationSyncDao over the car table (id, user_id, car_item); the
 * car item is stored as JSON through the database's DurationParser converter.
 */
class VerificationSyncDao_Impl(private val __db: RoomDatabase) : VerificationSyncDao {
    /**
     * Binds in placeholder order: id, user_id, then car_item serialized by the converter; a null
     * serialized item is stored as SQL NULL.
     */
    private val __insertAdapterOfCarEntity: EntityInsertionAdapter<CarEntity> =
        object : EntityInsertionAdapter<CarEntity>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `car` (`id`,`user_id`,`car_item`) VALUES (?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: CarEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.userId)
                val _tmp = __durationParser().serialize(entity.carItem)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp)
                }
            }
        }

    /**
     * Null until __durationParser() first runs, then reused by every later bind and read.
     */
    private var _durationParser: DurationParser? = null

    /**
     * Synchronized so that the check-then-assign runs on one thread at a time; the converter is
     * then fetched once even if binds and reads start together.
     */
    @Synchronized
    private fun __durationParser(): DurationParser {
        if (_durationParser == null) {
            _durationParser = __db.getTypeConverter(DurationParser::class.java)
        }
        // Throws NullPointerException if the database has no DurationParser converter registered.
        return _durationParser!!
    }

    override fun saveVerification(car: CarEntity) {
        // This is a blocking write, so Room rejects it when it is called inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfCarEntity.insert(car)
            // If insert throws, this step is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs the same local query as fetchVerification; it asks no server for fresher data.
     */
    override suspend fun refreshVerification(vehicleStockNumber: Int, userId: Long): CarEntity =
        fetchVerification(vehicleStockNumber, userId)

    override suspend fun fetchVerification(vehicleStockNumber: Int, userId: Long): CarEntity {
        val _statement = __carStatement(vehicleStockNumber, userId)
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CarEntity> {
            override fun call(): CarEntity {
                try {
                    // No matching row gives null from __readCar, which becomes this exception, so
                    // callers must catch it for a car that was never saved.
                    return __readCar(query(__db, _statement, false, null))
                        ?: throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.car.model.CarEntity>.")
                } finally {
                    // The statement goes back to Room's pool after this one read, because each
                    // call builds its own statement.
                    _statement.release()
                }
            }
        })
    }

    /**
     * The query runs again on each subscription, and no row makes the Maybe complete empty instead
     * of failing.
     */
    override fun observeVerification(vehicleStockNumber: Int, userId: Long): Maybe<CarEntity> {
        val _statement = __carStatement(vehicleStockNumber, userId)
        return MaybeFromCallable(object : Callable<CarEntity?> {
            override fun call(): CarEntity? = __readCar(query(__db, _statement, false, null))

            // The statement is kept for resubscriptions and released only when the callable is
            // garbage-collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Emits the number of matching rows, for example 1 after saveVerification and 0 before it, and
     * emits again whenever Room invalidates the car table.
     */
    override fun observeSyncStatus(inspectionId: Int, userId: Long): Flow<Int> {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM car WHERE id = ? AND user_id = ?", 2)
        _statement.bindLong(1, inspectionId.toLong())
        _statement.bindLong(2, userId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("car"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // A COUNT query always returns a row, but an empty cursor still falls back to
                    // 0.
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Binds the id first and the user second, matching the order of the WHERE placeholders.
     */
    private fun __carStatement(id: Int, userId: Long): RoomSQLiteQuery {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM car WHERE id = ? AND user_id = ?", 2)
        _statement.bindLong(1, id.toLong())
        _statement.bindLong(2, userId)
        return _statement
    }

    /**
     * Column indices are resolved before moving the cursor, so a missing column throws even when
     * there are no rows.
     */
    private fun __readCar(_cursor: Cursor): CarEntity? {
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
            val _cursorIndexOfCarItem = getColumnIndexOrThrow(_cursor, "car_item")
            // Only the first row is read; an empty result gives null.
            if (!_cursor.moveToFirst()) return null
            val _tmpCarItem = if (_cursor.isNull(_cursorIndexOfCarItem)) null
            else __durationParser().parseDuration(_cursor.getString(_cursorIndexOfCarItem))
            return CarEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfUserId), _tmpCarItem)
        } finally {
            // Closes the cursor on every path, so callers pass it in and never close it
            // themselves.
            _cursor.close()
        }
    }
}
