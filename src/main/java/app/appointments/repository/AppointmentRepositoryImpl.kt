/*
 * Implements CarDataSource by reading entities through DAOs reached via the database's
 * appDatabaseManager.serviceLocator chain, and returns either Flows or suspend results. Fetching
 * appointments is the only path with a side effect: when no local appointment state exists, it
 * first awaits the injected AppointmentStatusWriter. The car-detail flow chains two queries. It
 * turns sync-state rows into branch ids and then observes the matching branch.
 */
package app.appointments.repository

import app.data.db.EntityUpdater
import app.galvalio.GalvaLioEntity
import app.galvalio.RejectReason
import app.inspection.model.InspectionEntity
import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import inspection.items.AppointmentStatusWriter
import inspection.items.CarDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

class AppointmentRepositoryImpl(
    private val database: EntityUpdater,
    private val appointmentRepository: AppointmentStatusWriter,
) : CarDataSource {

    /**
     * MappedIntFlow drops null rows and null branch ids. flatMapConcat then observes each branch
     * in turn, and the next id is handled only after the previous inner flow completes.
     */
    override fun observeCarDetailFlow(
        id: Int,
        timestamp: Long,
    ) = MappedIntFlow(
        upstream = database
            .appDatabaseManager
            .serviceLocator
            .syncStore()
            .getSyncState(id, timestamp)
    ).flatMapConcat { branchId ->
        database
            .appDatabaseManager
            .serviceLocator
            .branchQueryDao()
            .observeBranch(branchId)
    }

    override fun observeCarDetail(id: Int, timestamp: Long): Flow<CarDetailEntity?> {
        return database.appDatabaseManager.serviceLocator.carDetailRepository().observeCarDetail(id, timestamp)
    }

    override fun observeImages(id: Int, timestamp: Long): Flow<GalvaLioEntity?> {
        return database.appDatabaseManager.serviceLocator.galvaLioDao().observeGalvaLio(id, timestamp)
    }

    override suspend fun getAppointments(id:Int): Flow<AppointmentEntity?> {
        // When no state row exists for id, clearEntry is awaited first. Any exception it throws
        // propagates before a flow is returned.
        if (database.appDatabaseManager.serviceLocator.appointmentActionStateDao().getAppointmentByIdState(id) == null) {
            appointmentRepository.clearEntry(id)
        }
        return database.appDatabaseManager.serviceLocator.appointmentActionStateDao().observeAppointment(id)
    }


    override fun observeOffers(id: Int, timestamp: Long): Flow<ElbeVoEntity?> {
        return database.appDatabaseManager.serviceLocator.inspectionServiceApi().getStatus(id, timestamp) as Flow<ElbeVoEntity?>
    }

    override fun observeStatus(id: Int, timestamp: Long): Flow<InspectionEntity?> {
        return database.appDatabaseManager.serviceLocator.inspectionDao().observeByIdFlowable(id, timestamp)
    }

    override suspend fun getImages(id: Int, timestamp: Long): List<RejectReason> {
        // A missing GalvaLio row or null rejectReasons both yield an empty list, never null.
        return database.appDatabaseManager.serviceLocator.galvaLioDao().getGalvaLio(id, timestamp)?.rejectReasons.orEmpty()
    }


    /**
     * This call does not suspend; it only wraps the inspection meta flow for id and timestamp in a
     * ResultFlow.
     */
    override fun getSummary(id: Int, timestamp: Long): ResultFlow {
        return ResultFlow(
            upstream = database.appDatabaseManager.serviceLocator.inspectionMetaDao().observeMetaFlow(id,timestamp)
        )
    }
}
