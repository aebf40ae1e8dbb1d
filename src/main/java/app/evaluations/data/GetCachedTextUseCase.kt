/*
 * Runs applyState, including its delayed remote polling, inside runCatching, so any exception it
 * throws comes back as Result.failure.
 */
package app.evaluations.data

import app.renvono.GalvaLioService
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams

class GetCachedTextUseCase(
    private val repository: GalvaLioService
) : ParamSuspendProducer<EvaluationParams, Result<String?>>() {

    override suspend fun produce(param: EvaluationParams): Result<String?> {
        return runCatching {
            repository.applyState(param.inspectionId, param.userId)
        }
    }


}
