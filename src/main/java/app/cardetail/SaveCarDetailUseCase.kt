/*
 * Runs the repository's saveCarInfo for the given params as an executor task, with the thread
 * executor handed to the base class.
 */
package app.cardetail

import app.carinfo2.CarInfoRepository
import app.carinfo2.SaveCarInfoParams
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class SaveCarDetailUseCase(
    private val repository: CarInfoRepository,
    threadExecutor: Executor
) : ExecutorTask<SaveCarInfoParams>(threadExecutor) {

    override fun process(params: SaveCarInfoParams) {
        repository.saveCarInfo(params)
    }
}
