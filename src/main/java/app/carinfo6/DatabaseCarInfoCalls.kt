package app.carinfo6

import app.cardetails.dao.CarDetailDao
import app.db.inspection.InspectionDao
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.Maybe

/*
 * The local database's members that DatabaseCarInfoRepository calls under other names than they stand.
 */

/**
 * The car details row of the inspection (CarDetailDao.observeCarDetail). An RxJava Maybe carries no null: with no row
 * stored it completes empty.
 */
@Suppress("UNCHECKED_CAST")
internal fun CarDetailDao.observeCarDetails(inspectionId: Int, userId: Long): Maybe<CarDetailEntity> =
    observeCarDetail(inspectionId, userId) as Maybe<CarDetailEntity>

/** The inspection's row (InspectionDao.observeByIdFlow). */
internal fun InspectionDao.observeInspection(inspectionId: Int, userId: Long) = observeByIdFlow(inspectionId, userId)

/** The stored licence plate (the entity's licensePLate column). */
internal val CarDetailEntity.licensePlate: String? get() = licensePLate
