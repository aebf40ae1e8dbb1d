package userdao

import android.os.CancellationSignal
import app.accident.CancellationSignalFactory
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import entity.BranchRow
import serializer.JsonSerializer2
import io.reactivex.internal.operators.flowable.FlowableFromCallable
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import w5.d0_2
import w5.f_2
import w5.v_2

/**
 * Adapters and the clear statement are built once per DAO and reused.
 */
internal class UserDaoImpl(database: PurchaseLocalAppDatabase) : UserDao {
    val __db: v_2 = database
    val __insertAdapterOfUser: UserInsertAdapter =
        UserInsertAdapter(this, database)
    val __updateAdapterOfUser: UserUpdateAdapter =
        UserUpdateAdapter(this, database)
    val __preparedStmtOfClear: DeleteAllUsersStatement

    init {
        this.__preparedStmtOfClear = DeleteAllUsersStatement(database)
    }

    private var dao: JsonSerializer2? = null

    @Synchronized
    fun obtainDao(): JsonSerializer2? {
        if (dao == null) {
            dao = __db.k(JsonSerializer2::class.java)
        }
        return dao
    }

    override suspend fun loadUser(id: Long): BranchRow? {
        val _sql: String = "SELECT * FROM user WHERE id = ?"
        val _argCount: Int = 1
        val _statement: d0_2 = d0_2.n(_argCount, _sql)
        val _cancellationSignal: CancellationSignal =
            CancellationSignalFactory.bindAndCreate(_statement, 1, id)
        return f_2.b(this@UserDaoImpl.__db, _cancellationSignal, LoadUserCallable(this, _statement))
    }

    /**
     * Outer transaction makes the insert and the fallback update commit or roll back together.
     */
    override fun insertUser(userEntity: BranchRow) {
        __db.c()
        try {
            // -1 means the insert did not add a row, so the existing row is updated instead.
            if (insertAndGetId(userEntity) == -1L) {
                updateUser(userEntity)
            }
            // Marks success; without it the finally block ends the transaction without committing.
            __db.s()
        } finally {
            __db.n()
        }
    }

    override fun observeUser(id: Long): MaybeFromCallable<BranchRow> {
        val _sql: String = "SELECT * FROM user WHERE id = ?"
        val _argCount: Int = 1
        val _statement: d0_2 = d0_2.n(_argCount, _sql)
        var _argIndex: Int = 1
        // Placeholder indexes start at 1.
        _statement.Y(_argIndex, id)
        val _observable: ObserveUserSource = ObserveUserSource(this, _statement)
        return MaybeFromCallable(_observable)
    }

    override fun clear(): FlowableFromCallable {
        val _acquireCallable: ClearUsersCallable = ClearUsersCallable(this)
        return FlowableFromCallable(_acquireCallable)
    }

    /**
     * Returns the new row id, or -1 when no row was inserted.
     */
    fun insertAndGetId(user: BranchRow): Long {
        // Check runs before opening the transaction.
        __db.b()
        __db.c()
        try {
            val _stmt: c6.f_2 = __insertAdapterOfUser.a()
            val _result: Long = try {
                __insertAdapterOfUser.e(_stmt, user)
                _stmt.f1()
            } finally {
                // Releases the statement back to the adapter even when binding or executing
                // throws.
                __insertAdapterOfUser.d(_stmt)
            }
            __db.s()
            return _result
        } finally {
            __db.n()
        }
    }

    fun updateUser(user: BranchRow) {
        __db.b()
        __db.c()
        try {
            __updateAdapterOfUser.f(user)
            __db.s()
        } finally {
            __db.n()
        }
    }
}
