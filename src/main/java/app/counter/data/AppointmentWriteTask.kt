/*
 * Clears the appointment table when clearFirst is set, then inserts all given entities in one
 * call; as a Runnable it is handed to runInTransaction by EvaluationResponseHandler.
 */
package app.counter.data

import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity

class AppointmentWriteTask(
    private val clearFirst: Boolean,
    private val owner: EvaluationResponseHandler,
    private val entities: List<AppointmentEntity>,
) : Runnable {
    override fun run() {
        if (clearFirst) {
            owner.database.local.appointmentDao()
                .clearAppointments()
        }
        if (entities.isNotEmpty()) {
            owner.database.local.appointmentDao()
                .insertAppointments(*entities.toTypedArray())
        }
    }
}
