/*
 * Builds the observable for a car info load by returning the repository's fetch stream for the
 * given params unchanged; the executor is only handed to ObservableUseCase.
 */
package app.sync

import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.featureevaluation.api.CarEvaluationRepository
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import java.util.concurrent.Executor

internal class CarInfoLoadTask(executor: Executor, private val repository: CarEvaluationRepository) :
    ObservableUseCase<CarInfoParams, CarInfoDataSate>(executor) {
    override fun buildObservable(param: CarInfoParams): io.reactivex.Observable<CarInfoDataSate> {
        return this.repository.fetch(param)
    }
}
