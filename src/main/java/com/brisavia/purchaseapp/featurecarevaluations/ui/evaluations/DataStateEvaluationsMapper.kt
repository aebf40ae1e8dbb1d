/*
 * Maps suggestion states into EvaluationsState values for the evaluations screen.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.base.StateMapper
import app.search.SuggestionsState

class DataStateEvaluationsMapper : StateMapper<SuggestionsState, EvaluationsState> {
    /**
     * Only Success is unwrapped into SearchSuggestionSuccess. Any other subtype is passed whole
     * into SearchSuggestionError.
     */
    override fun map(dataState: SuggestionsState): EvaluationsState = when (dataState) {
        is SuggestionsState.Success -> EvaluationsState.SearchSuggestionSuccess(dataState.data)
        else -> EvaluationsState.SearchSuggestionError(dataState)
    }
}
