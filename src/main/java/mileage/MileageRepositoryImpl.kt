package mileage

import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import mileage.params.MileageParams
import model.InputChangedEvent
import params.MileageRequest

/**
 * The test-drive mileage in the inspection's stored car details (car_details, keyed by inspection and user id): a
 * sent mileage is written to the local database, a confirmed one is handed to the sync as the other sections' confirm
 * steps do (EntityUpdater.saveEntity).
 */
class MileageRepositoryImpl(private val database: EntityUpdater) : MileageRepository {

    private val carDetailDao get() = database.appDatabaseManager.database.carDetailDao()

    override fun observeMileage(params: MileageRequest): Observable<InputChangedEvent> =
        MaybeSwitchIfEmpty<CarDetailEntity>(
            carDetailDao.observeCarDetail(params.inspectionId, params.auctionId),
            Maybe.just(CarDetailEntity(id = params.inspectionId, userId = params.auctionId))
        ).map { InputChangedEvent(it.mileage) }.toObservable()

    override fun updateMileage(params: MileageParams) {
        carDetailDao.insertCarDetail(withMileage(params))
    }

    override fun confirmMileage(params: MileageParams) {
        database.saveEntity(withMileage(params))
    }

    /**
     * The inspection's car details with the given mileage: those stored locally (the fetched inspection's), else
     * those waiting for the sync (a confirmed section moves them there), else new ones that hold only the mileage.
     */
    private fun withMileage(params: MileageParams): CarDetailEntity {
        val key = CarDetailEntity(id = params.inspectionId, userId = params.auctionId)
        return (carDetailDao.getCarDetail(params.inspectionId, params.auctionId)
            ?: database.appDatabaseManager.reloadEntity(key) as? CarDetailEntity ?: key)
            .apply { mileage = params.mileage }
    }
}
