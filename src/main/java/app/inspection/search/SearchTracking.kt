package app.inspection.search

import app.evaluations.ui.EvaluationTrackingHolder

/*
 * The search bar's tracking events, which the search presenters send through the evaluations screen's tracking
 * holder. The tree gives their names nowhere: the event names and the query's parameter name below are placeholders,
 * named as such, that stand until the tracking plan's names are known.
 */
const val SEARCH_BAR_FOCUS_EVENT_PLACEHOLDER = "placeholder_search_bar_focus"
const val SEARCH_BUTTON_SELECTED_EVENT_PLACEHOLDER = "placeholder_search_button_selected"
const val SEARCH_NO_RESULTS_FOUND_EVENT_PLACEHOLDER = "placeholder_search_no_results_found"
const val SEARCH_QUERY_PARAMETER_PLACEHOLDER = "placeholder_query"

fun EvaluationTrackingHolder.trackSearchBarFocus() = baseTracker.track(SEARCH_BAR_FOCUS_EVENT_PLACEHOLDER)

fun EvaluationTrackingHolder.trackSearchButtonSelected(query: String) =
    baseTracker.track(SEARCH_BUTTON_SELECTED_EVENT_PLACEHOLDER, hashMapOf(SEARCH_QUERY_PARAMETER_PLACEHOLDER to query))

fun EvaluationTrackingHolder.trackSearchNoResultsFound(query: String) =
    baseTracker.track(SEARCH_NO_RESULTS_FOUND_EVENT_PLACEHOLDER, hashMapOf(SEARCH_QUERY_PARAMETER_PLACEHOLDER to query))
