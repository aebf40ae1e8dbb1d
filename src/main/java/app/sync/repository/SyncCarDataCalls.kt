package app.sync.repository

import app.cardetails.dao.CarDetailDao
import app.data.db.DatabaseSyncManager
import app.inspection2.AlleTraMapper
import app.inspection2.TortaTecMapper
import app.mediasync.SyncEntity
import app.sync4.SyncParams
import app.vehicle.InspectionDetailsFragment
import app.vehicle.VehicleConditionFragment
import app.vehicle.VehicleFragment
import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity

// The members that SyncCarDataUseCase calls under other names than the mapper, the DAO, the fragments and the
// database manager declare them.

/** The mapper's helper that maps the vehicle and its accident. */
val TortaTecMapper.alleTraMapper: AlleTraMapper get() = parserHelper

/** The car pictures of the inspection. */
fun TortaTecMapper.toElbeVoEntity(syncParams: SyncParams, details: InspectionDetailsFragment?): ElbeVoEntity? =
    buildSummary(syncParams, details)

/** The vehicle's condition. */
val VehicleFragment.Condition.fragment: VehicleConditionFragment get() = vehicleConditionFragment

/** The inspection's stored car details. */
fun CarDetailDao.findByInspection(inspectionId: Int, userId: Long): CarDetailEntity? = getCarDetail(inspectionId, userId)

/** Stores the entities in the local databases, each as the remote's state; the missing ones are skipped. */
fun DatabaseSyncManager.saveEntities(syncParams: SyncParams, entities: List<SyncEntity?>, strict: Boolean) =
    syncWithRemote(syncParams, ArrayList(entities.filterNotNull()), strict)
