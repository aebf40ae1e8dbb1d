/*
 * Exposes car info as a stream. Each fetch wraps the shared carInfoSubject so that subscribing
 * first runs CarInfoLoadAction, which loads from the database and emits on that subject, and
 * errors are replaced through RetryOnErrorAction.
 */
package app.di.modules4

import app.data.db.EntityUpdater
import app.search3.ChainedFunctionWrapper
import com.brisavia.purchaseapp.featureevaluation.api.CarEvaluationRepository
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import carsummary.CarSummaryRepository as a_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

/**
 * Repository for fetching car information.
 */

class CarInfoRepository(val carInfoSubject: a_2<CarInfoDataSate>, val database: EntityUpdater, val carModelMapper: InspectionCardMapper) : CarEvaluationRepository {

    /**
     * Last successfully loaded view model, set by CarInfoLoadAction; it stays null until a load
     * succeeds.
     */
    var cachedCarInfo: CarInfoViewModel? = null

    override fun fetch(params: CarInfoParams): ObservableOnErrorReturn<CarInfoDataSate> {
        val fetchCarInfoAction  = ObservableOnErrorReturn(
            carInfoSubject.doOnSubscribe(FunctionConsumer(0, (CarInfoLoadAction(this, params)))),
            ChainedFunctionWrapper(1, RetryOnErrorAction)
        )
        return fetchCarInfoAction
    }
}
