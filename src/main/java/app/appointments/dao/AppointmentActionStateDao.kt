/*
 * Declares suspend access to appointment action-state rows and appointment rows, plus a Flow that
 * watches one appointment; AppointmentActionStateDaoImpl runs every suspend call through
 * CoroutinesRoom, with each write wrapped in a transaction.
 */
package app.appointments.dao

import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import kotlinx.coroutines.flow.Flow

interface AppointmentActionStateDao {
    suspend fun insertActionState(state: AppointmentActionStateEntity)

    suspend fun getAllActionStates(): MutableList<AppointmentActionStateEntity>?

    suspend fun updateActionState(actionPerformed: String, id: Int)

    suspend fun deleteAppointmentStateById(id: Int)

    suspend fun insertAppointments(vararg entities: AppointmentEntity)

    /**
     * The implementation matches auctionId against the id column of the appointments table.
     */
    suspend fun getAppointmentByIdState(auctionId: Int): AppointmentEntity?

    suspend fun getAuctionType(appointmentId: Int): String?

    suspend fun updateAppointment(appointment: AppointmentEntity)

    suspend fun deleteAppointmentById(appointmentId: Int)

    fun observeAppointment(appointmentId: Int): Flow<AppointmentEntity?>
}
