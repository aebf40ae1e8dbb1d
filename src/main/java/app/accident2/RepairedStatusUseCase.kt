/*
 * Records who repaired an inspection through the accident repository, returning success whenever
 * the update call returns without throwing.
 */
package app.accident2

import app.accident.model.AccidentRepository
import app.usecase.ParamSuspendProducer

class RepairedStatusUseCase(
    private val repository: AccidentRepository
) : ParamSuspendProducer<SetRepairedParams, Result<Unit>>() {

    override suspend fun produce(params: SetRepairedParams): Result<Unit> {
        repository.updateRepairedBy(params.inspectionId,
            params.userId,
            params.repairedBy)
        return Result.success(Unit)
    }
}
