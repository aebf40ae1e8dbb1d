package app.appointments.dao

import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import vf0.j_2
import xf0.r_2

interface AppointmentDao {
    fun insertAppointments(vararg entities: AppointmentEntity)

    fun insertAppointment(entity: AppointmentEntity)

    fun getAllAppointments(): j_2<List<AppointmentEntity>>

    /**
     * The list emitted may be null.
     */
    fun observeAllAppointments(): r_2<MutableList<AppointmentEntity>?>

    fun getAppointmentCount(): Int

    /**
     * Returns a non-null entity, unlike the Single-style getAppointmentById below; callers expect
     * the row to exist.
     */
    fun findAppointmentById(auctionId: Int): AppointmentEntity

    fun getAppointmentById(auctionId: Int): j_2<AppointmentEntity>

    fun clearAppointments()

    fun getAppointmentsSource(): AppointmentsSource
}
