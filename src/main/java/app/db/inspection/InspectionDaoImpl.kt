/*
 * Implements InspectionDao with Room on the inspection table, where every SQL string except the
 * insert filters on both id and user_id. Reads bind a pooled RoomSQLiteQuery and hand it to a
 * loader callable. That callable runs on subscription through RxJava's MaybeFromCallable, once as
 * a suspending call via CoroutinesRoom.execute, or repeatedly as a Flow. Blocking writes open
 * their own transaction around either a shared compiled statement or the insertion adapter. JSON
 * columns go through type converters fetched lazily from the database.
 */
package app.db.inspection

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.accident.CancellationSignalFactory
import app.json3.JsonItemListCodec as ActionsConverter
import app.json3.ItemListTypeToken as ActionsTypeToken
import app.json3.JsonItemCodec as BuyerInfoConverter
import app.json3.JsonProfileCodec as SellerInfoConverter
import app.inspection.model.BuyerInfo
import app.inspection.model.InspectionEntity
import app.inspection.model.SellerInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import io.reactivex.internal.operators.maybe.MaybeFromCallable

class InspectionDaoImpl(val database: RoomDatabase) : InspectionDao {
    /**
     * Each converter is resolved on first use from those registered with the database; the !!
     * makes that first access throw if none of the type is registered.
     */
    val actionsConverter by lazy {
        database.getTypeConverter(ActionsConverter::class.java)!!
    }
    val buyerInfoConverter by lazy {
        database.getTypeConverter(BuyerInfoConverter::class.java)!!
    }
    val sellerInfoConverter by lazy {
        database.getTypeConverter(SellerInfoConverter::class.java)!!
    }
    /**
     * Binds an entity by position, so indices 1 to 11 must follow the column order in createQuery,
     * and each nullable string gets bindNull instead of a string; for example an entity whose hash
     * is null binds NULL at index 4.
     */
    val insertAdapter = object : EntityInsertionAdapter<InspectionEntity>(database) {
        override fun bind(statement: SupportSQLiteStatement, value: InspectionEntity) {
            statement.bindLong(1, value.id.toLong())
            if (value.stockNumber == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.stockNumber!!)
            }
            statement.bindLong(3, value.userId)
            if (value.hash == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, value.hash!!)
            }
            if (value.inspectionStatus == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, value.inspectionStatus!!)
            }
            if (value.lastChangedTime == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, value.lastChangedTime!!)
            }
            if (value.leadCreatedTime == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, value.leadCreatedTime!!)
            }
            if (value.sourceType == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, value.sourceType!!)
            }
            // actions is serialized with a new Gson and the list type token, while
            // actionsConverter is used only for its reporter. If Gson throws, the failure is
            // reported, _tmp_3Json stays null and column 9 is stored as NULL, so the insert still
            // goes ahead.
            val actions = value.actions
            var _tmp_3Json: String? = null
            try {
                _tmp_3Json = Gson().toJson(actions, ActionsTypeToken().type)
            } catch (e: Throwable) {
                actionsConverter.serializer.reporter.report(
                    "Failed to serialize: $actions"
                )
            }
            val _tmp_3: String? = _tmp_3Json
            if (_tmp_3 == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, _tmp_3)
            }
            val buyerInfo = value.buyerInfo
            // A null converter result is stored as NULL, the same rule used for sellerInfo below.
            val _tmp_4 = buyerInfoConverter.toJson(buyerInfo)
            if (_tmp_4 == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmp_4)
            }
            val sellerInfo = value.sellerInfo
            val _tmp_5 = sellerInfoConverter.toJson(sellerInfo)
            if (_tmp_5 == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, _tmp_5)
            }
        }

        override fun createQuery(): String {
            // INSERT OR REPLACE: a row that conflicts on a primary or unique key is replaced
            // rather than failing the insert.
            return "INSERT OR REPLACE INTO `inspection` (`id`,`stock_number`,`user_id`,`hash`,`inspection_status`,`lastChangedTime`,`leadCreatedTime`,`source_type`,`actions`,`buyerInfo`,`sellerInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Each subclass supplies one SQL string that SharedSQLiteStatement compiles and hands out
     * through acquire and release, so repeated calls can reuse the compiled statement.
     */
    class DeleteInspectionQuery(database: RoomDatabase) :
        SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM inspection  WHERE id = ? AND user_id = ?"
        }
    }

    class UpdateStatusQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            // Placeholders are status, id, user_id in that order, matching the bind indices 1, 2
            // and 3 in updateStatus.
            return "UPDATE inspection SET inspection_status=? WHERE id = ? AND user_id = ?"
        }
    }

    class UpdateBuyerInfoQuery(database: RoomDatabase) :
        SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE inspection SET buyerInfo = ? WHERE id = ? AND user_id = ?"
        }
    }

    class UpdateSellerInfoQuery(database: RoomDatabase) :
        SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE inspection SET sellerInfo=? WHERE id = ? AND user_id = ?"
        }
    }

    private val deleteInspectionQuery = DeleteInspectionQuery(database)
    val updateStatusQuery = UpdateStatusQuery(database)
    val updateBuyerInfoQuery = UpdateBuyerInfoQuery(database)
    val updateSellerInfoQuery = UpdateSellerInfoQuery(database)
    /**
     * Only binds the query here; MaybeFromCallable runs the loader on each subscription, and a
     * null result completes the Maybe empty rather than emitting.
     */
    override fun observeByIdFlow(id: Int, userId: Long): MaybeFromCallable<InspectionEntity> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM inspection WHERE id = ? AND user_id = ?", 2
        )
        var _argIndex = 1
        _statement.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, userId)
        return MaybeFromCallable(
            PurchaseByKeyLoader(
                this,
                _statement
            )
        )
    }

    /**
     * false runs the read outside a transaction; cancelling the calling coroutine triggers the
     * cancellation signal, which can stop the running query.
     */
    override suspend fun getByIdSuspend(id: Int, userId: Long): InspectionEntity {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM inspection WHERE id = ? AND user_id = ?", 2
        )
        val _argIndex = 1
        _statement.bindLong(_argIndex, id.toLong())
        // binds userId to index 2 and creates the cancellation signal
        val cancellationSignal = CancellationSignalFactory.create(_statement, 2, userId)
        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            PurchaseByKeyLoaderWithRelease(this, _statement)
        )
    }

    /**
     * Passes buyerInfo, not any actions list, to the updater; true makes CoroutinesRoom run it
     * inside a transaction.
     */
    override suspend fun updateActions(id: Int, userId: Long, buyerInfo: BuyerInfo?) {
        CoroutinesRoom.execute(
            database,
            true,
            PurchaseStatusUpdater(
                this,
                buyerInfo,
                id,
                userId
            )
        )
    }

    /**
     * Same query and binding as getByIdSuspend; only the loader callable differs.
     */
    override suspend fun fetchById(id: Int, userId: Long): InspectionEntity {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM inspection WHERE id = ? AND user_id = ?", 2
        )
        val _argIndex = 1
        _statement.bindLong(_argIndex, id.toLong())
        // binds userId to index 2 and creates the cancellation signal
        val cancellationSignal = CancellationSignalFactory.create(_statement, 2, userId)
        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            PurchaseByIdLoaderWithRelease(this, _statement)
        )
    }

    override fun updateStatus(id: Int, userId: Long, inspectionStatus: String?) {
        // Throws if called inside a suspending Room transaction, since this blocking method opens
        // its own transaction on the calling thread.
        database.assertNotSuspendingTransaction()
        val _stmt = updateStatusQuery.acquire()
        var _argIndex = 1
        if (inspectionStatus == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, inspectionStatus)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, userId)
        database.beginTransaction()
        try{
            // The returned row count is ignored, so when no row matches both id and user_id
            // nothing changes and no error is raised.
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally{
            // endTransaction rolls back unless setTransactionSuccessful was reached. Releasing
            // afterwards returns the statement to updateStatusQuery for reuse, and both steps run
            // even if the update throws.
            database.endTransaction()
            updateStatusQuery.release(_stmt)
        }
    }

    override fun insertInspection(inspectionEntity: InspectionEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try{
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            insertAdapter.insert(inspectionEntity)
            database.setTransactionSuccessful()
        } finally{
            database.endTransaction()
        }
    }

    override fun updateSellerInfo(id: Int, userId: Long, sellerInfo: SellerInfo?) {
        database.assertNotSuspendingTransaction()
        val _stmt = updateSellerInfoQuery.acquire()
        var _argIndex = 1
        // Uses the same converter as the insert adapter, so this column holds the same JSON form
        // as rows written by insertInspection.
        val _tmp = sellerInfoConverter.toJson(sellerInfo)
        if (_tmp == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, userId)
        database.beginTransaction()
        try{
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally{
            database.endTransaction()
            // Released after the transaction ends, even on failure, so updateSellerInfoQuery can
            // hand the statement out again.
            updateSellerInfoQuery.release(_stmt)
        }
    }

    override fun observeByIdFlowable(id: Int, userId: Long): Flow<InspectionEntity?> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM inspection WHERE id = ? AND user_id = ?", 2
        )
        var _argIndex = 1
        _statement.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, userId)
        // createFlow with true runs the loader in a transaction and runs it again each time the
        // inspection table is invalidated, so any write to that table triggers a new emission.
        return CoroutinesRoom.createFlow(
            database, true, arrayOf(
                "inspection"
            ), PurchaseByIdLoader(this, _statement)
        )
    }
}
