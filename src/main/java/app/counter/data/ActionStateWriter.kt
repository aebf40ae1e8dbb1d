/*
 * Calls completeAction and then deletes the stored action state, both for the one appointment id
 * given at construction.
 */
package app.counter.data

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase

internal class ActionStateWriter(
        private val database: PurchaseLocalAppDatabase,
        private val appointmentId: Int
) {

    suspend fun write() {
        database.actionStateDao().completeAction(appointmentId)
        database.actionStateDao().deleteAppointmentStateById(appointmentId)
    }

}
