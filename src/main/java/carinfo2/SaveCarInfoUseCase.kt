/*
 * Executor task that saves the car info note through saveCarInfo, so that method's blocking
 * database read happens inside this task.
 */
package carinfo2

import app.domain.ExecutorTask
import car.info.CarInfoRepository as CarInfoRepositoryContract
import car.info.SaveCarInfoParams
import java.util.concurrent.Executor

class SaveCarInfoUseCase(
    private val repository: CarInfoRepositoryContract,
    threadExecutor: Executor
) : ExecutorTask<SaveCarInfoParams>(threadExecutor) {

    override fun process(params: SaveCarInfoParams) =
        repository.saveCarInfo(params)
}
