/*
 * Calls the repository's unarchive for the given id and returns its Result; produce and
 * fetchResult behave the same.
 */
package app.counter.data

import ff.EvaluationRepository
import app.usecase.ParamSuspendProducer

class FetchResultUseCase(
    private val repository: EvaluationRepository,
) : ParamSuspendProducer<Int, Result<Unit>>() {
    override suspend fun produce(id: Int): Result<Unit> = fetchResult(id)

    suspend fun fetchResult(id: Int): Result<Unit> = repository.unarchive(id)
}
