package com.brisavia.feedback.domain.usecase

/**
 * An interface for performing a single business logic operation, representing a unit of work.
 */
interface UseCase<Params, Result> {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun run(params: Params): Result
}
