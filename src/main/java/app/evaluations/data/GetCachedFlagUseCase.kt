/*
 * Runs checkPrice inside runCatching, so a thrown lookup error becomes Result.failure, while a
 * missing row gives success(null).
 */
package app.evaluations.data

import app.renvono.GalvaLioService
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams

class GetCachedFlagUseCase(
    private val repository: GalvaLioService
) : ParamSuspendProducer<EvaluationParams, Result<Boolean?>>() {

    override suspend fun produce(param: EvaluationParams): Result<Boolean?> {
        return runCatching {
            repository.checkPrice(param.inspectionId, param.userId)
        }
    }


}
