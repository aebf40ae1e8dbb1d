/*
 * Executor task that writes a car detail's comments through updateCarDetail, which inserts
 * straight into the local DAO instead of calling saveEntity.
 */
package carinfo2

import app.domain.ExecutorTask
import car.detail.CarDetailParams
import car.detail.CarDetailRepository as CarDetailRepositoryContract
import java.util.concurrent.Executor

class UpdateCarDetailUseCase(
    private val repository: CarDetailRepositoryContract,
    executor: Executor
) : ExecutorTask<CarDetailParams>(executor) {

    override fun process(params: CarDetailParams) = repository.updateCarDetail(params)
}
