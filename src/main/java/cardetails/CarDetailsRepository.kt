/*
 * Loads the VIN details for one inspection and user by reading the stored additional info first,
 * then the car detail, and combining them through MergeAdditionalInfo. Each missing record is
 * replaced by a fresh entity keyed by the same ids, so a state is built even when nothing is
 * stored.
 */
package cardetails

import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.maybe.MaybeFlatten
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecDetailsParams
import talnetec.TalneTecDetailsSource

/**
 * This repository reads the car detail and additional info entities from the database and merges them into vin info details.
 */
class CarDetailsRepository(private val appDatabase: EntityUpdater, internal val mapper: CarDetailMapper)
    : TalneTecDetailsSource {

    override fun loadTalneTecDetails(params: TalneTecDetailsParams): Observable<TalneTecDetailsDataState> {

        // An empty record stands in when none is stored yet.
        val additionalInfoData = MaybeSwitchIfEmpty(
            appDatabase.appDatabaseManager.database.carDetailDao().observeAdditionalInfo(params.inspectionId, params.userId),
            Maybe.just(AdditionalInfoEntity(params.inspectionId, params.userId))
        )

        // Runs once for the additional info value and captures it for the merge, so the car detail
        // read starts only after that value arrives.
        val mapfun = { additionalInfo: AdditionalInfoEntity ->

            val carDetails = MaybeSwitchIfEmpty(
                appDatabase.appDatabaseManager.database.carDetailDao().observeCarDetail(params.inspectionId, params.userId),
                Maybe.just(CarDetailEntity(params.inspectionId, params.userId))
            )

            MaybeMap(carDetails, MergeAdditionalInfo(this, additionalInfo))
        }
        // Both reads are Maybe sources, so the resulting Observable emits at most one state and
        // then completes.
        return MaybeFlatten(additionalInfoData, mapfun).toObservable()
    }
}
