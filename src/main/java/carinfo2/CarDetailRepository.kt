/*
 * Reads and writes one inspection's car detail for one user through the local database held by
 * EntityUpdater. observeCarDetail emits the stored entity, or a new entity carrying only the two
 * ids when none is stored, mapped to a successful CarInfo result. updateCarDetail writes straight
 * into the local DAO, while insertCarDetail goes through saveEntity.
 */
package carinfo2

import app.data.db.EntityUpdater
import app.domain.NetworkResult
import car.detail.CarDetailParams
import car.detail.CarDetailRepository as CarDetailRepositoryContract
import car.detail.CarInfo
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.Maybe
import io.reactivex.Observable

class CarDetailRepository(private val appDatabase: EntityUpdater) : CarDetailRepositoryContract {
    override fun observeCarDetail(params: CarDetailParams): Observable<NetworkResult<CarInfo>> {
        val local = appDatabase.appDatabaseManager.local.carDetailDao().observeCarDetailFlow(
            cardetailId = params.inspectionId,
            userId = params.userId
        )

        // Fallback entry when nothing is stored yet for this inspection
        val defaultValue = Maybe.just(
            CarDetailEntity(
                id = params.inspectionId,
                userId = params.userId)
        )

        // switchIfEmpty only replaces an empty Maybe, so the default appears just when the query
        // completes without a row; a Maybe gives at most one value, so the Observable ends after
        // it.
        return local.switchIfEmpty(defaultValue)
            .toObservable()
            .map(CarDetailEntityMapper)
    }

    override fun updateCarDetail(params: CarDetailParams) {
        // The entity written holds only the ids and comments; no other field stored earlier is
        // copied into it.
        appDatabase.appDatabaseManager.local.carDetailDao().insertCarDetail(CarDetailEntity(
            id = params.inspectionId,
            userId = params.userId,
            comments = params.comments
        ))
    }

    override fun insertCarDetail(params: CarDetailParams) {
        appDatabase.saveEntity(CarDetailEntity(
            id = params.inspectionId,
            userId = params.userId,
            comments = params.comments
        ))
    }
}
