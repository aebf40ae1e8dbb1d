/*
 * Use case whose observable, for given car detail params, is the repository's car info stream; the
 * executor goes to the base class.
 */
package app.carinfo6

import app.domain.ObservableUseCase
import carinfo.CarDetailParams
import yj.CarInfoRepository
import carinfo.CarInfoResult
import java.util.concurrent.Executor

class CarInfoLoader(
    executor: Executor,
    private val repository: CarInfoRepository
) : ObservableUseCase<CarDetailParams, CarInfoResult>(executor) {

    override fun buildObservable(params: CarDetailParams) = repository.getCarInfo(params)
}
