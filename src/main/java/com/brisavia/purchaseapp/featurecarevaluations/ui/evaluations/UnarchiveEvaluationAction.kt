/*
 * Unarchives one evaluation by id through the unarchive use case; on success the id is removed
 * from the search cache, and on failure the same ArchiveError state as for archiving is posted.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import ff.Evaluation

class UnarchiveEvaluationAction(
    private val item: Evaluation,
    private val viewModel: CarEvaluationsViewModel,
) {

    suspend fun run(): Any {
        val result = viewModel.unarchiveEvaluationUseCase.produce(item.id)
        result.onSuccess {
            viewModel.searchCacheManager.removeItemsById(item.id)
        }
        result.onFailure {
            viewModel.liveState.setValue(EvaluationsState.ArchiveError(item))
        }

        return Unit
    }
}
