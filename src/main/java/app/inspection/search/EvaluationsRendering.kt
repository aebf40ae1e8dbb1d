package app.inspection.search

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.inspection11.InspectionAdapter
import app.search.RemoteSearchState
import android.widget.SearchView
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.EvaluationsState
import databinding.FragmentCarEvaluationsBinding
import search.InspectionItemAdapter
import search.SearchSuggestionsAdapter

/*
 * How the evaluations screen (CarEvaluationsFragment.renderViewState) draws each of its states with its presenters.
 */

/** The evaluations arrived: the list shows them, with the start button above it. */
fun InspectionResultsPresenter.showSuccess(
    binding: FragmentCarEvaluationsBinding?,
    state: EvaluationsState.Success,
    inspectionAdapter: InspectionAdapter,
) {
    inspectionAdapter.submitList(state.data)
    binding?.apply {
        groupStartNewInspection.root.isVisible = true
        swipeRefreshLayout.isInvisible = false
        emptyInspectionsGroup.root.isVisible = false
        offlineGroup.root.isVisible = false
    }
}

/** The evaluations are being fetched again: the pull-to-refresh spinner turns. */
fun InspectionResultsPresenter.showRefreshing(binding: FragmentCarEvaluationsBinding?, inspectionAdapter: InspectionAdapter) {
    binding?.swipeRefreshLayout?.isRefreshing = true
}

/** There are no evaluations: the empty group shows in place of the list. */
fun InspectionResultsPresenter.showEmpty(binding: FragmentCarEvaluationsBinding?) {
    binding?.apply {
        groupStartNewInspection.root.isVisible = true
        swipeRefreshLayout.isInvisible = true
        offlineGroup.root.isVisible = false
        emptyInspectionsGroup.root.isVisible = true
    }
}

/** The next page is loading: the list's last row turns. */
fun InspectionResultsPresenter.showPageLoading(inspectionAdapter: InspectionAdapter) = inspectionAdapter.setShowProgress(true)

/** The evaluations could not be fetched: the offline group (with its retry button) shows in place of the list. */
fun ResultsViewHelper.showErrorState(binding: FragmentCarEvaluationsBinding?, inspectionAdapter: InspectionAdapter) {
    hideInspectionGroups(binding)
    binding?.offlineGroup?.root?.isVisible = true
}

/** The evaluations are being fetched: the rows that the list holds stay, and the offline group goes. */
fun ResultsViewHelper.showSnackbarIfNeeded(
    fragment: CarEvaluationsFragment,
    binding: FragmentCarEvaluationsBinding?,
    inspectionAdapter: InspectionAdapter,
) {
    binding?.apply {
        offlineGroup.root.isVisible = false
        swipeRefreshLayout.isInvisible = false
    }
}

/** New list data while a search shows: the search list stays in front. */
fun SearchViewController.updateSearchList(binding: FragmentCarEvaluationsBinding?) {
    if (binding != null && binding.listAppointments.adapter !is InspectionAdapter) hideInspections(binding)
}

/** The search's progress row (showSearchResults with the flag). */
fun SearchViewController.showSearchProgress(binding: FragmentCarEvaluationsBinding?, show: Boolean, searchAdapter: InspectionItemAdapter) =
    showSearchResults(binding, show, searchAdapter)

/** The search found evaluations: the search list shows them. */
fun SearchViewController.showSearchResults(
    binding: FragmentCarEvaluationsBinding?,
    searchAdapter: InspectionItemAdapter,
    state: EvaluationsState.SearchSuccess,
) {
    skeletonRenderer.hideSkeleton()
    binding?.searchEmptyStateView?.root?.isVisible = false
    searchAdapter.submitList(state.data)
}

/**
 * The search failed: the search error shows, with its retry button. Idle is no failure: the paged search reports it
 * when a next page has come in (SearchPageDataSource.loadAfter), so the results stay and only the progress row goes.
 */
fun SearchViewController.showSearchError(
    fragment: CarEvaluationsFragment,
    searchAdapter: InspectionItemAdapter,
    suggestionsAdapter: SearchSuggestionsAdapter,
    state: EvaluationsState.SearchError,
) {
    if (state.errorState == RemoteSearchState.Idle) return searchAdapter.setShowProgress(false)
    skeletonRenderer.hideSkeleton()
    searchAdapter.submitList(null)
    fragment.binding?.searchEmptyStateView?.apply {
        root.isVisible = true
        searchButtonRetry.isVisible = true
    }
}

/**
 * The search found nothing (the paged search's EmptyResult): the earlier results and the progress row go, and the empty
 * state shows what SearchErrorRenderer puts in it for the query, without a retry.
 */
fun SearchViewController.showNoResults(fragment: CarEvaluationsFragment, searchAdapter: InspectionItemAdapter) {
    skeletonRenderer.hideSkeleton()
    searchAdapter.submitList(null)
    searchAdapter.setShowProgress(false)
    fragment.binding?.searchEmptyStateView?.root?.isVisible = true
    searchErrorRenderer.showNoResults(fragment.binding, fragment.binding?.searchView?.getQuery().orEmpty())
}

/** The suggestions for the query being typed. */
fun SearchViewController.showSuggestions(
    binding: FragmentCarEvaluationsBinding?,
    suggestionsAdapter: SearchSuggestionsAdapter,
    state: EvaluationsState.SearchSuggestionSuccess,
) {
    skeletonRenderer.hideSkeleton()
    binding?.searchEmptyStateView?.root?.isVisible = false
    suggestionsAdapter.query = binding?.searchView?.getQuery().orEmpty()
    suggestionsAdapter.suggestions.clear()
    suggestionsAdapter.suggestions.addAll(state.data)
    suggestionsAdapter.notifyDataSetChanged()
}

/** No suggestions for the query: the list of suggestions empties. */
fun SearchViewController.showSuggestionsError(
    binding: FragmentCarEvaluationsBinding?,
    suggestionsAdapter: SearchSuggestionsAdapter,
    state: EvaluationsState.SearchSuggestionError,
) {
    skeletonRenderer.hideSkeleton()
    suggestionsAdapter.suggestions.clear()
    suggestionsAdapter.notifyDataSetChanged()
}

/**
 * While the screen shows, what is typed in the search bar goes to its query handling (EvaSearchView.onQueryTextChanged,
 * which hands it to the screen's SearchEventHandler), and a submitted query is searched.
 */
fun SearchViewController.registerQueryListener(binding: FragmentCarEvaluationsBinding?) {
    val searchView = binding?.searchView ?: return
    searchView.findViewById<SearchView>(R.id.customSearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            searchView.onQueryTextChanged(newText)
            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            searchView.stateChangeListener?.showError(query.orEmpty())
            return true
        }
    })
}

fun SearchViewController.unregisterQueryListener(binding: FragmentCarEvaluationsBinding?) {
    binding?.searchView?.findViewById<SearchView>(R.id.customSearchView)?.setOnQueryTextListener(null)
}
