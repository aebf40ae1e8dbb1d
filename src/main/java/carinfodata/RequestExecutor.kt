package carinfodata

import app.carinfo.CarInfoDataState
import app.carinfo.CarInfoParams
import app.carinfo.CarInfoRepository
import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor

/** The PI car info page's load ("FetchPICarInfoUseCase"): the repository's rows of the inspection, on the executor. */
class RequestExecutor(private val repository: CarInfoRepository, executor: Executor) :
    ObservableUseCase<CarInfoParams, CarInfoDataState>(executor) {

    override fun buildObservable(params: CarInfoParams): Observable<CarInfoDataState> = repository.observeCarInfo(params)
}
