/*
 * Runs EvaluationRepository.delete as a ParamSuspendProducer, returning the repository's Result
 * unchanged.
 */
package app.counter.data

import ff.EvaluationRepository
import app.usecase.ParamSuspendProducer

class CounterSyncUseCase(
    private val repository: EvaluationRepository
) : ParamSuspendProducer<Number, Result<Unit>>() {

    override suspend fun produce(p: Number): Result<Unit> {
        // For a Double argument, toInt drops the fraction, so 2.7 becomes 2.
        return updateCounter(p.toInt())
    }

    suspend fun updateCounter(delta: Int) = repository.delete(delta)

}
