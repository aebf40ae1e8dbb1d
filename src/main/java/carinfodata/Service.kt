package carinfodata

import app.carinfo.CarInfoDataState
import app.carinfo.CarInfoParams
import app.carinfo.CarInfoRepository
import app.carinfo.SaveCarInfoParams
import app.data.db.EntityUpdater
import app.equipment.AppDatabaseHolder
import carinfoapi.ApiClient
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The PI car info page's repository (app.di4's Service, written from its factory and the page's use cases): the
 * inspection's stored car details as rows, and the user's note saved into them; a confirmed save is also sent (pending,
 * then synced) through the database holder's entity updater.
 */
class Service(
    private val entityUpdater: EntityUpdater,
    private val apiClient: ApiClient,
    private val databaseHolder: AppDatabaseHolder,
) : CarInfoRepository {

    private val carDetailDao get() = entityUpdater.appDatabaseManager.database.carDetailDao()

    // the stored car details, else an empty row of the inspection
    @Suppress("UNCHECKED_CAST")
    private fun carDetail(params: CarInfoParams): Maybe<CarDetailEntity> =
        (carDetailDao.observeCarDetail(params.inspectionId, params.userId) as Maybe<CarDetailEntity>)
            .switchIfEmpty(Maybe.just(CarDetailEntity(id = params.inspectionId, userId = params.userId)))

    override fun observeCarInfo(params: CarInfoParams): Observable<CarInfoDataState> =
        carDetail(params).map(apiClient::toCarInfoDataState).toObservable()

    override fun saveCarInfo(params: SaveCarInfoParams) {
        val carDetail = carDetail(params.carInfoParams).blockingGet().copy(comments = params.userNote)
        if (params.confirmed) databaseHolder.appDatabase.saveEntity(carDetail)
        carDetailDao.insertCarDetail(carDetail)
    }
}
