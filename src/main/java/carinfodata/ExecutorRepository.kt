package carinfodata

import app.carinfo.CarInfoRepository
import app.carinfo.SaveCarInfoParams
import app.domain.ExecutorTask
import java.util.concurrent.Executor

/** The PI car info page's save ("UpdatePICarInfoUseCase"): the repository's save, on the executor. */
class ExecutorRepository(private val repository: CarInfoRepository, executor: Executor) :
    ExecutorTask<SaveCarInfoParams>(executor) {

    override fun process(params: SaveCarInfoParams) = repository.saveCarInfo(params)
}
