/*
 * Syncs by replaying the repository's stored pending archive and unarchive actions.
 */
package app.counter.data

import app.usecase.SuspendProducer
import ff.EvaluationRepository

internal class SyncEvaluationsUseCase(
    private val repository: EvaluationRepository
) : SuspendProducer<Unit>() {

    override suspend fun produce() {
        repository.archive()
    }
}
