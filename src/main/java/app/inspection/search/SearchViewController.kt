/*
 * Coordinates the evaluations list between inspections, suggestions and search results by swapping
 * adapters, toggling groups and refresh, and starting view-model searches. It also exposes its
 * skeleton, error and analytics helpers to the event handlers.
 */
package app.inspection.search

import android.view.View
import androidx.core.view.isVisible
import app.evaluations.ui.EvaluationTrackingHolder
import app.inspection11.InspectionAdapter
import app.search.SearchRequest
import app.util2.hideKeyboard
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import databinding.FragmentCarEvaluationsBinding
import search.InspectionItemAdapter

class SearchViewController(
    val skeletonRenderer: SkeletonRenderer,
    val searchErrorRenderer: SearchErrorRenderer,
    val searchAnalyticsTracker: EvaluationTrackingHolder
) {

    fun loadSearchResults(
        fragment: CarEvaluationsFragment,
        adapter: InspectionItemAdapter,
        request: SearchRequest
    ) {
        fragment.let {
            // Swaps in the adapter only when a different one is showing, so repeated searches
            // don't re-hide inspections.
            it.binding?.listAppointments?.let { listAppointments ->
                if (listAppointments.adapter !is InspectionItemAdapter) {
                    listAppointments.adapter = adapter
                    hideInspections(it.binding)
                }
            }
            val view: View? = it.view
            // Hides the keyboard before the skeleton appears and the search starts.
            view?.hideKeyboard()
            it.binding?.apply {
                searchEmptyStateView.root.isVisible = false
                skeletonRenderer.showSkeleton(adapter, listAppointments)
            }
            // Runs even if binding is null, so the request is never skipped.
            it.viewModel.search(request)
        }

    }

    /**
     * Reverses the search mode: restores the inspections adapter and group, re-enables refresh and
     * resets the placeholder.
     */
    fun showInspections(binding: FragmentCarEvaluationsBinding?, inspectionAdapter: InspectionAdapter) {
        binding?.apply {
            listAppointments.adapter = inspectionAdapter
            groupStartNewInspection.root.isVisible = true
            swipeRefreshLayout.isEnabled = true
            searchEmptyStateView.root.isVisible = false
            searchView.setTranslationKey("partialSearch_search_placeholder")
        }
    }

    fun hideInspections(binding: FragmentCarEvaluationsBinding?) {
        binding?.apply {
            // While disabled, pull-to-refresh can't be triggered over search content.
            swipeRefreshLayout.isEnabled = false
            groupStartNewInspection.root.isVisible = false
        }
    }

    fun showSearchResults(
        binding: FragmentCarEvaluationsBinding?,
        show: Boolean,
        searchAdapter: InspectionItemAdapter
    ) {
        binding?.apply {
            listAppointments.adapter = searchAdapter
        }
        // Sets progress even with a null binding, because this call is outside the binding block.
        searchAdapter.setShowProgress(show)
        binding?.searchView?.showCancelButton()
    }
}
