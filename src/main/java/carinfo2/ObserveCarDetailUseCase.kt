/*
 * Exposes the repository's car detail stream, as NetworkResult of CarInfo, as an observable use
 * case; the executor is passed on to ObservableUseCase.
 */
package carinfo2

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import car.detail.CarDetailParams
import car.detail.CarDetailRepository as CarDetailRepositoryContract
import car.detail.CarInfo
import java.util.concurrent.Executor

class ObserveCarDetailUseCase(
    private val repository: CarDetailRepositoryContract,
    executor: Executor
) : ObservableUseCase<CarDetailParams, NetworkResult<CarInfo>>(executor) {

    override fun buildObservable(params: CarDetailParams) =
        repository.observeCarDetail(params)
}
