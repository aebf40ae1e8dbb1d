/*
 * Exposes car info loading as a use case: the executor goes to ObservableUseCase, and
 * buildObservable hands each params straight to CarInfoLoader.loadCarInfo and returns its stream
 * unchanged.
 */
package app.evaluation.sync

import app.domain.ObservableUseCase
import app.feature.overview.CarInfoLoader
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import java.util.concurrent.Executor
import io.reactivex.Observable

/**
 * Collect data to display in Overview
 */
class CarInfoUseCase(
        executor: Executor,
        val repository: CarInfoLoader
) : ObservableUseCase<CarInfoParams, CarInfoDataSate>(executor) {
    override fun buildObservable(params: CarInfoParams): Observable<CarInfoDataSate> {
        return repository.loadCarInfo(params)
    }
}
