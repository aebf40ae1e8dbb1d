/*
 * Declares blocking calls for inserts, count, lookup and clear, alongside RxJava Maybe and
 * Observable reads and a paging DataSource.Factory over appointment rows.
 */
package app.appointments.dao

import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import androidx.paging.DataSource
import io.reactivex.Maybe
import io.reactivex.Observable

interface AppointmentDao {
    fun insertAppointments(vararg entities: AppointmentEntity)

    fun insertAppointment(entity: AppointmentEntity)

    fun getAllAppointments(): Maybe<List<AppointmentEntity>>

    fun observeAllAppointments(): Observable<MutableList<AppointmentEntity>?>

    fun getAppointmentCount(): Int

    fun findAppointmentById(auctionId: Int): AppointmentEntity

    fun getAppointmentById(auctionId: Int): Maybe<AppointmentEntity>

    fun clearAppointments()

    fun getAppointmentsSource(): DataSource.Factory<Int, AppointmentEntity>
}
