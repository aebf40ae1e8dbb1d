/*
 * Serves car info as a use case: building the observable hands the params straight to the
 * repository's loadCarInfo, and the executor is passed to the base class.
 */
package app.cardetail

import app.carinfo2.CarInfoDataState
import app.carinfo2.CarInfoParams
import app.carinfo2.CarInfoRepository
import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor

class GetCarDetailUseCase(
    private val repository: CarInfoRepository,
    executor: Executor
) : ObservableUseCase<CarInfoParams, CarInfoDataState>(executor) {

    override fun buildObservable(params: CarInfoParams): Observable<CarInfoDataState> {
        return repository.loadCarInfo(params)
    }
}
