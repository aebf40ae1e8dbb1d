package app.evaluations.data

import app.renvono.GalvaLioParams
import app.renvono.GalvaLioService

/**
 * Stores the user's answer on the guaranteed price of an inspection.
 */
class SearchInteractor(private val repository: GalvaLioService) {
    suspend fun save(params: GalvaLioParams): Result<Unit> = runCatching {
        repository.setConfirmed(params.evaluationParams.inspectionId, params.evaluationParams.userId, params.galvaLioRequested)
    }
}
