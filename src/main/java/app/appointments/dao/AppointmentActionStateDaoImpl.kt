/*
 * Implements AppointmentActionStateDao on a Room database by sending each call through
 * CoroutinesRoom. Writes pass true, so their callable runs inside a transaction. Reads pass false
 * plus a cancellation signal, so cancelling the calling coroutine can stop the query. Queries are
 * built as RoomSQLiteQuery objects and handed, together with this DAO, to loader classes; the two
 * deletes run inline with reusable statements. observeAppointment returns a Flow tied to the
 * appointments table, and getDao caches a type converter under the DAO's lock.
 */
package app.appointments.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.accident.CancellationSignalFactory
import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import inspection.serialization.InspectionUserJsonMapper
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

class AppointmentActionStateDaoImpl(
    localDatabase: PurchaseLocalAppDatabase,
) : AppointmentActionStateDao {
    /**
     * Written only by getDao, under the DAO's lock; it stays null until getDao is first called.
     */
    var cachedDao: InspectionUserJsonMapper? = null
    /**
     * The single database handle shared by every query and transaction below.
     */
    @JvmField val __db: RoomDatabase = localDatabase
    val stateInsertAdapter = AppointmentInsertAdapter(this, localDatabase)
    val appointmentInsertAdapter = AppointmentActionStateInsertAdapter(localDatabase)
    val appointmentUpdateAdapter = LicensePlateState(this, localDatabase)
    val stateDeleteAdapter = CarDetailsSaveFactory(localDatabase)
    val stateUpdateAdapter = CarDetailsConfirmFactory(localDatabase)
    @JvmField val __preparedStmtOfClear = EvaluationFactory(localDatabase)

    override suspend fun insertActionState(state: AppointmentActionStateEntity) {
        // Passing true makes CoroutinesRoom run the callable inside a database transaction.
        CoroutinesRoom.execute(__db, true, InsertActionStateCallable(this, state))
    }

    override suspend fun getAllActionStates(): MutableList<AppointmentActionStateEntity>? {
        // The second argument is zero because the query has no placeholders. The fresh
        // CancellationSignal lets CoroutinesRoom abort the read if the coroutine is cancelled.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM appointment_action_state", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, ActionStateListLoader(this, statement))
    }

    override suspend fun updateActionState(
        actionPerformed: String,
        id: Int,
    ) {
        CoroutinesRoom.execute(__db, true, AppointmentStatusUpdater(this, actionPerformed, id))
    }

    override suspend fun deleteAppointmentStateById(id: Int) {
        CoroutinesRoom.execute(__db, true, Callable {
                val statement = stateUpdateAdapter.acquire()
                statement.bindLong(1, id.toLong())
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, so an exception from executeUpdateDelete rolls the change back. The
                // statement is also handed back to stateUpdateAdapter in every case, so it can be
                // acquired again.
                __db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    Unit
                } finally {
                    __db.endTransaction()
                    stateUpdateAdapter.release(statement)
                }
            }, )
    }

    override suspend fun insertAppointments(vararg entities: AppointmentEntity) {
        CoroutinesRoom.execute(__db, true, InsertAppointmentsCallable(this, entities))
    }

    /**
     * auctionId becomes the value of the single id placeholder, so it must be an appointments row
     * id.
     */
    override suspend fun getAppointmentByIdState(auctionId: Int): AppointmentEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM appointments WHERE id = ?", 1)
        val signal = CancellationSignalFactory.bindAndCreate(statement, 1, auctionId)
        return CoroutinesRoom.execute(__db, false, signal, AppointmentDetailsLoader(this, statement))
    }

    override suspend fun getAuctionType(appointmentId: Int): String? {
        // Reads only the auction_type column of the matching row, not the whole entity.
        val statement = RoomSQLiteQuery.acquire("SELECT auction_type FROM appointments WHERE id = ?", 1)
        val signal = CancellationSignalFactory.bindAndCreate(statement, 1, appointmentId)
        return CoroutinesRoom.execute(__db, false, signal, FirstStringLoader(this, statement))
    }

    override suspend fun updateAppointment(appointment: AppointmentEntity) {
        CoroutinesRoom.execute(__db, true, UpdateAppointmentCallable(this, appointment))
    }

    /**
     * Follows the same bind, transaction and release order as deleteAppointmentStateById, but uses
     * the statement from stateDeleteAdapter.
     */
    override suspend fun deleteAppointmentById(appointmentId: Int) {
        CoroutinesRoom.execute(__db, true, Callable {
                val statement = stateDeleteAdapter.acquire()
                statement.bindLong(1, appointmentId.toLong())
                __db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    Unit
                } finally {
                    __db.endTransaction()
                    stateDeleteAdapter.release(statement)
                }
            }, )
    }

    /**
     * The id is bound once, and the same statement serves every re-query. Room re-runs it whenever
     * the appointments table is invalidated, so the flow can emit again even when a different row
     * changed.
     */
    override fun observeAppointment(appointmentId: Int): Flow<AppointmentEntity?> {
        val sql = "SELECT * FROM appointments WHERE id = ?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, appointmentId.toLong())
        val tableNames = arrayOf("appointments")
        return CoroutinesRoom.createFlow(__db, false, tableNames, ObservableAppointmentLoader(this, statement), )
    }

    companion object {
        // Lazily fetches the type converter from the database, once per DAO instance.
        @JvmStatic
        fun getDao(dao: AppointmentActionStateDaoImpl): InspectionUserJsonMapper? {
            // Locking on the DAO keeps two concurrent loaders from both fetching the converter. A
            // null result is not cached, so a later call asks the database again.
            synchronized(dao) {
                if (dao.cachedDao == null) {
                    dao.cachedDao = dao.__db.getTypeConverter(InspectionUserJsonMapper::class.java)
                }
                return dao.cachedDao
            }
        }
    }
}
