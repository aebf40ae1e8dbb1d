package mileage

import app.domain.ExecutorTask
import java.util.concurrent.Executor
import mileage.params.MileageParams

/**
 * Confirms the test-drive mileage ("CarInfoMileageConfirmUseCase"): runs MileageRepository.confirmMileage on the
 * executor.
 */
class ConfirmMileageUseCase(
    executor: Executor,
    private val repository: MileageRepository
) : ExecutorTask<MileageParams>(executor) {

    override fun process(params: MileageParams) = repository.confirmMileage(params)
}
