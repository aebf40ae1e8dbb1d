/*
 * Maps dialog callbacks to search actions on the evaluations screen: suggestions, searches by code
 * or query, and restoring the inspections list on cancel or confirm. Every action goes through the
 * shared SearchViewController.
 */
package app.inspection.search

import androidx.core.view.isVisible
import app.inspection11.InspectionAdapter
import app.search.SearchRequest
import app.search.SearchSuggestionParams
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.EvaluationsState
import dialog.DialogCallbacks
import search.InspectionItemAdapter
import search.SearchSuggestionsAdapter

class SearchEventHandler(
    private val controller: SearchViewController,
    private val evaluationsFragment: CarEvaluationsFragment,
    private val searchAdapter: InspectionItemAdapter,
    private val filterAdapter: SearchSuggestionsAdapter,
    private val fragment: CarEvaluationsFragment,
    private val inspectionAdapter: InspectionAdapter
) : DialogCallbacks {

    override fun showMessage(query: String) {
        evaluationsFragment.apply {
            binding?.listAppointments?.let {
                // Only the first call swaps in the suggestions adapter and hides inspections;
                // later calls just reshow the skeleton and request again.
                if (it.adapter !is SearchSuggestionsAdapter) {
                    it.adapter = filterAdapter
                    controller.hideInspections(binding)
                }
            }
            binding?.apply {
                searchEmptyStateView.root.isVisible = false
                controller.skeletonRenderer.showSkeleton(
                    filterAdapter,
                    listAppointments
                )
            }
            // Runs even when binding is null, since it sits outside the binding blocks.
            viewModel.searchSuggestion(SearchSuggestionParams(query))
        }
    }

    /**
     * Ignores the query; for example, resultCode 42 becomes SearchByInspection(42).
     */
    override fun setButtonText(resultCode: Int, query: String) {
        controller.loadSearchResults(
                evaluationsFragment,
                searchAdapter,
                SearchRequest.SearchByInspection(resultCode)
        )
    }

    override fun onCancel() {
        controller.showInspections(fragment.binding, inspectionAdapter)
        // Restores the state saved before searching; with none saved, the live state stays as it
        // is.
        if (evaluationsFragment.lastState != null)
            evaluationsFragment.viewModel.liveState.value = evaluationsFragment.lastState!!
    }

    override fun onConfirm() {
        controller.showInspections(fragment.binding, inspectionAdapter)
        fragment.binding?.searchView?.setTranslationKey("partialSearch_minChars_placeholder")
        // Unlike onCancel, this always resets the state to SearchIdle.
        evaluationsFragment.viewModel.liveState.value = EvaluationsState.SearchIdle
    }

    override fun showError(query: String) {
        controller.loadSearchResults(
                evaluationsFragment,
                searchAdapter,
                SearchRequest.SearchByQuery(query)
        )
        controller.searchAnalyticsTracker.trackSearchButtonSelected(query)
    }

    /**
     * Only true does anything: it sets the placeholder and records a search-bar focus event.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            fragment.binding?.searchView?.setTranslationKey("partialSearch_minChars_placeholder")
            fragment.apply {
                controller.searchAnalyticsTracker.trackSearchBarFocus()
            }
        }
    }
}
