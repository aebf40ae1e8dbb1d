/*
 * Translates remote search data states into EvaluationsState values for the evaluations screen.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.base.StateMapper
import app.search.RemoteSearchState

class ActionStateMapper : StateMapper<RemoteSearchState, EvaluationsState> {
    /**
     * Success hands its data to SearchSuccess, while Loading and EmptyResult map to fixed states.
     * Every other subtype becomes SearchError, which wraps the original state.
     */
    override fun map(dataState: RemoteSearchState) = when (dataState) {
        is RemoteSearchState.Success -> EvaluationsState.SearchSuccess(dataState.data)
        RemoteSearchState.Loading -> EvaluationsState.SearchLoading
        is RemoteSearchState.EmptyResult -> EvaluationsState.SearchEmpty
        else -> EvaluationsState.SearchError(dataState)
    }
}
