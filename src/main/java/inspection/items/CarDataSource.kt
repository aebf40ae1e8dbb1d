package inspection.items

import app.appointments.repository.ResultFlow
import app.galvalio.GalvaLioEntity
import app.galvalio.RejectReason
import app.inspection.model.InspectionEntity
import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import kotlinx.coroutines.flow.Flow
import app.flow2.d0_2

interface CarDataSource {

    /**
     * Unlike the method below, this returns d0_2 rather than a Flow of the entity.
     */
    fun observeCarDetailFlow(
        inspectionId: Int,
        userId: Long,
    ): d0_2

    /**
     * The flows emit null while no matching entity exists.
     */
    fun observeCarDetail(
        inspectionId: Int,
        userId: Long,
    ): Flow<CarDetailEntity?>

    fun observeImages(
        inspectionId: Int,
        userId: Long,
    ): Flow<ElbeVoEntity?>

    /**
     * Keyed by inspection only, not user, and suspends before handing back the flow.
     */
    suspend fun getAppointments(
        inspectionId: Int,
    ): Flow<AppointmentEntity?>

    fun observeStatus(
        inspectionId: Int,
        userId: Long,
    ): Flow<GalvaLioEntity?>

    fun observeOffers(
        inspectionId: Int,
        userId: Long,
    ): Flow<InspectionEntity?>

    /**
     * Returns a ResultFlow rather than an entity flow.
     */
    fun getSummary(inspectionId: Int, userId: Long): ResultFlow

    /**
     * Despite the name, it returns a list of RejectReason entries that may contain nulls.
     */
    suspend fun getImages(inspectionId: Int, userId: Long): List<RejectReason?>
}
