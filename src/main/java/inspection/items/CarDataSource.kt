/*
 * Read side for one inspection's data, mostly keyed by inspection id and user id. Most methods
 * return a Flow of a single nullable entity: branch, car detail, images entity, status or offers.
 * Callers collect these Flows to follow updates instead of reading once.
 */
package inspection.items

import app.appointments.repository.ResultFlow
import app.galvalio.GalvaLioEntity
import app.galvalio.RejectReason
import app.inspection.model.InspectionEntity
import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import kotlinx.coroutines.flow.Flow
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

interface CarDataSource {

    /**
     * Unlike the method below, this returns the flow of the branch rather than of the entity.
     */
    fun observeCarDetailFlow(
        inspectionId: Int,
        userId: Long,
    ): Flow<BranchEntity?>

    fun observeCarDetail(
        inspectionId: Int,
        userId: Long,
    ): Flow<CarDetailEntity?>

    fun observeImages(
        inspectionId: Int,
        userId: Long,
    ): Flow<GalvaLioEntity?>

    /**
     * Suspends and also returns a Flow, and is keyed by inspection id alone, unlike its
     * neighbours.
     */
    suspend fun getAppointments(
        inspectionId: Int,
    ): Flow<AppointmentEntity?>

    fun observeStatus(
        inspectionId: Int,
        userId: Long,
    ): Flow<InspectionEntity?>

    fun observeOffers(
        inspectionId: Int,
        userId: Long,
    ): Flow<ElbeVoEntity?>

    /**
     * Not suspending; the ResultFlow is handed back at once and its work happens on collection.
     */
    fun getSummary(inspectionId: Int, userId: Long): ResultFlow

    /**
     * Despite the name, it returns a list of RejectReason entries.
     */
    suspend fun getImages(inspectionId: Int, userId: Long): List<RejectReason>
}
