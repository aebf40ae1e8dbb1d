/*
 * Derives the sticky hint from each UI state. Only Success or Empty states can carry a hint, and
 * which hint depends on whether the current status filters include ARCHIVED.
 */
package app.evaluations.ui

import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsViewModel
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.EvaluationsState
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import evaluation.EvaluationListHint
import app.base.UiMarker

class StickyHintUpdater(
    val viewModel: CarEvaluationsViewModel
) : (UiMarker?) -> Unit {
    override fun invoke(state: UiMarker?) {
        viewModel.mutableHint.value =
            if ((state is EvaluationsState.Success) || (state is EvaluationsState.Empty)) {
                // For example, ARCHIVED in the filters with the unarchive hint not yet dismissed
                // gives hintId 2 with the unarchive message key. Once that hint is dismissed,
                // takeIf yields null and no hint is set.
                if (viewModel.filtersRepository.filters.statuses.contains(EvaluationStatus.ARCHIVED)) {
                    viewModel.takeIf { !(it.userMetaDataRepository.isUnarchiveHintDismissed()) }
                        ?.let { 2 to "inspections_unarchive_stickybar_message" }
                        ?.let { EvaluationListHint(hintId = it.first, messageTk = it.second) }
                } else {
                    viewModel.takeIf { !(it.userMetaDataRepository.isArchiveHintDismissed()) }
                        ?.let { 1 to "inspections_archive_stickybar_message" }
                        ?.let { EvaluationListHint(hintId = it.first, messageTk = it.second) }
                }
            } else {
                // Every other state, including null, clears the hint.
                null
            }
    }
}
