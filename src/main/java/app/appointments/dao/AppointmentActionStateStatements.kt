/*
 * Appointment writes for Room: an update adapter, three shared SQL statements and three write
 * callables. The update adapter rewrites a whole appointments row by its id. It borrows the DAO's
 * insert binding for the column values. The shared statements keep one compiled delete or update
 * for reuse. Each callable wraps one adapter call in its own transaction on the DAO's database.
 */
package app.appointments.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import java.util.concurrent.Callable

/**
 * Room's statements and write callables of AppointmentActionStateDaoImpl, under the names it
 * gives them.
 */
class LicensePlateState(private val dao: AppointmentActionStateDaoImpl, database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<AppointmentEntity>(database) {
    /**
     * With OR ABORT, a constraint violation fails this statement with an error instead of
     * replacing or skipping the row. The SET list's order must match the insert adapter's binding,
     * because bind reuses that binding for placeholders 1 to 30.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `appointments` SET `id` = ?,`appointment_time` = ?,`status` = ?,`lead_created_time` = ?,`checkin_time` = ?,`last_changed_time` = ?,`carStatus` = ?,`auction_type` = ?,`inspection_user` = ?,`counterOfferStatus` = ?,`archived` = ?,`vat` = ?,`vatType` = ?,`car_image_url` = ?,`stock_number` = ?,`car_name` = ?,`vin` = ?,`external_id` = ?,`license_plate` = ?,`actions` = ?,`first_name` = ?,`last_name` = ?,`salutation` = ?,`sellerType` = ?,`zipCode` = ?,`companyName` = ?,`mobile` = ?,`customerEmail` = ?,`branch_name` = ?,`branch_id` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: AppointmentEntity) {
        // The 30 columns bind as the insert binds them; the 31st is the WHERE id.
        dao.stateInsertAdapter.bind(statement, entity)
        // Adding a column to the SET list moves this index: with 31 set columns, the id would go
        // to 32.
        statement.bindLong(31, entity.id.toLong())
    }
}

class CarDetailsSaveFactory(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * The only placeholder is the appointment id, bound by the caller; an id with no row deletes
     * nothing.
     */
    override fun createQuery(): String = "DELETE FROM appointments WHERE id = ?"
}

class CarDetailsConfirmFactory(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * This removes every action-state row of that appointment, or none if it has no rows.
     */
    override fun createQuery(): String = "DELETE FROM appointment_action_state WHERE appointment_id = ?"
}

class EvaluationFactory(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Placeholder 1 is the new action_state and placeholder 2 the appointment_id; every matching
     * row gets the same state.
     */
    override fun createQuery(): String = "UPDATE appointment_action_state SET action_state = ? WHERE appointment_id = ?"
}

class InsertActionStateCallable(
    private val dao: AppointmentActionStateDaoImpl,
    private val state: AppointmentActionStateEntity,
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.appointmentInsertAdapter.insert(state)
            // The flag is set only after the insert returns; if the insert throws, endTransaction
            // rolls the write back.
            dao.__db.setTransactionSuccessful()
        } finally {
            // The transaction ends in finally, so no exception path leaves it open on the
            // database.
            dao.__db.endTransaction()
        }
    }
}

class InsertAppointmentsCallable(
    private val dao: AppointmentActionStateDaoImpl,
    private val entities: Array<out AppointmentEntity>,
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            // All entities go in one transaction, so one failing row rolls back the whole array;
            // an empty array commits without writing.
            dao.stateInsertAdapter.insert(entities)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}

class UpdateAppointmentCallable(
    private val dao: AppointmentActionStateDaoImpl,
    private val appointment: AppointmentEntity,
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            // handle updates by primary key; an appointment with no matching row changes nothing
            // and does not throw.
            dao.appointmentUpdateAdapter.handle(appointment)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
