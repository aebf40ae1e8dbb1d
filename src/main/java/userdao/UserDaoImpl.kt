/*
 * Implements UserDao over Room. Single-row reads take pooled RoomSQLiteQuery objects and run them
 * through CoroutinesRoom or defer them into an Rx Maybe. Writes use the insert and update adapters
 * inside transactions, and insertUser falls back from insertAndGetId to updateUser when the insert
 * reports -1. clear returns a Completable that does nothing until subscribed.
 */
package userdao

import android.os.CancellationSignal
import app.accident.CancellationSignalFactory
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import entity.BranchRow
import serializer.JsonSerializer2
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import io.reactivex.internal.operators.maybe.MaybeFromCallable

internal class UserDaoImpl(database: PurchaseLocalAppDatabase) : UserDao {
    val __db: RoomDatabase = database
    val __insertAdapterOfUser: UserInsertAdapter =
        UserInsertAdapter(this, database)
    val __updateAdapterOfUser: UserUpdateAdapter =
        UserUpdateAdapter(this, database)
    val __preparedStmtOfClear: DeleteAllUsersStatement

    init {
        this.__preparedStmtOfClear = DeleteAllUsersStatement(database)
    }

    private var dao: JsonSerializer2? = null

    /**
     * Looks up the JsonSerializer2 type converter once and caches it. The lock keeps concurrent
     * first calls from racing.
     */
    @Synchronized
    fun obtainDao(): JsonSerializer2? {
        if (dao == null) {
            dao = __db.getTypeConverter(JsonSerializer2::class.java)
        }
        return dao
    }

    override suspend fun loadUser(id: Long): BranchRow? {
        val _sql: String = "SELECT * FROM user WHERE id = ?"
        val _argCount: Int = 1
        // acquire takes a statement sized for one argument from Room's shared pool.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        val _cancellationSignal: CancellationSignal? =
            CancellationSignalFactory.bindAndCreate(_statement, 1, id)
        // false means the query runs without a wrapping transaction. The cancellation signal lets
        // a cancelled coroutine abort the query.
        return CoroutinesRoom.execute(this@UserDaoImpl.__db, false, _cancellationSignal, LoadUserCallable(this, _statement))
    }

    override fun insertUser(userEntity: BranchRow) {
        __db.beginTransaction()
        try {
            // A result of -1 from the insert means no row was added, so the existing row is
            // updated instead. The nested transactions of both helpers only commit when this outer
            // one is marked successful.
            if (insertAndGetId(userEntity) == -1L) {
                updateUser(userEntity)
            }
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun observeUser(id: Long): MaybeFromCallable<BranchRow> {
        val _sql: String = "SELECT * FROM user WHERE id = ?"
        val _argCount: Int = 1
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // The id is bound now, but the query itself only runs when the returned Maybe is
        // subscribed.
        _statement.bindLong(_argIndex, id)
        val _observable: ObserveUserSource = ObserveUserSource(this, _statement)
        return MaybeFromCallable(_observable)
    }

    override fun clear(): Completable {
        val _acquireCallable: ClearUsersCallable = ClearUsersCallable(this)
        return Completable.fromCallable(_acquireCallable)
    }

    fun insertAndGetId(user: BranchRow): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _stmt: SupportSQLiteStatement = __insertAdapterOfUser.acquire()
            // release sits in finally so the insert statement goes back to the adapter even when
            // bind or executeInsert throws.
            val _result: Long = try {
                __insertAdapterOfUser.bind(_stmt, user)
                _stmt.executeInsert()
            } finally {
                __insertAdapterOfUser.release(_stmt)
            }
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    fun updateUser(user: BranchRow) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfUser.handle(user)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
