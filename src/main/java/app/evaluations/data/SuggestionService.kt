package app.evaluations.data

import app.renvono.GalvaLioService
import app.util3.EvaluationParams

/**
 * Marks the guaranteed price of an inspection as submitted.
 */
class SuggestionService(private val repository: GalvaLioService) {
    suspend fun execute(params: EvaluationParams): Result<Unit> = runCatching {
        repository.submitPrice(params.inspectionId, params.userId)
    }
}
