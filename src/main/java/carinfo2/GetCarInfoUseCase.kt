/*
 * Exposes the repository's car info screen state as an observable stream for the given inspection
 * params, passing the executor on to ObservableUseCase.
 */
package carinfo2

import app.domain.ObservableUseCase
import car.info.CarInfoRepository as CarInfoRepositoryContract
import car.info.CreateCarInfoDataState
import car.info.CreateCarInfoParams
import java.util.concurrent.Executor

class GetCarInfoUseCase(
    private val repository: CarInfoRepositoryContract,
    executor: Executor
) : ObservableUseCase<CreateCarInfoParams, CreateCarInfoDataState>(executor) {

    override fun buildObservable(params: CreateCarInfoParams) =
        repository.createCarInfo(params)
}
