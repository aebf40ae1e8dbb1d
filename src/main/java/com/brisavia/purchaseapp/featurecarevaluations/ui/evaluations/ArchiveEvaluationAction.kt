/*
 * Archives one evaluation by id through the view model's archive use case; on success the id is
 * removed from the search cache, and on failure an ArchiveError state carrying the item is posted.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import ff.Evaluation

class ArchiveEvaluationAction(
    private val item: Evaluation,
    private val viewModel: CarEvaluationsViewModel,
) {

    suspend fun run() {
        val result = viewModel.archiveEvaluationUseCase.produce(item.id)
        result.onSuccess {
            viewModel.searchCacheManager.removeItemsById(item.id)
        }
        result.onFailure {
            viewModel.liveState.setValue(EvaluationsState.ArchiveError(item))
        }
    }
}
