package app.accident

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

/**
 * Shared step of the generated suspending DAO queries: binds the last argument of the query and
 * creates the signal that lets coroutine cancellation stop the running query.
 */
object CancellationSignalFactory {
    @JvmStatic
    fun create(query: RoomSQLiteQuery, index: Int, value: Number): CancellationSignal? {
        query.bindLong(index, value.toLong())
        return createCancellationSignal()
    }

    @JvmStatic
    fun bindAndCreate(query: RoomSQLiteQuery, index: Int, value: Number): CancellationSignal? =
        create(query, index, value)
}
