/*
 * Maps each FetchResult to a filters screen state, wrapping the Success data list in a
 * SuccessState.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import app.base.StateMapper
import filters.FetchResult

internal class EvaluationFiltersViewStateMapper : StateMapper<FetchResult, EvaluationFiltersState> {
    override fun map(dataState: FetchResult): EvaluationFiltersState {
        // The when has no else branch, so adding a FetchResult subtype stops this from compiling
        // until it is mapped here.
        return when (dataState) {
            is FetchResult.Loading -> EvaluationFiltersState.EmptyState
            is FetchResult.Success -> EvaluationFiltersState.SuccessState(dataState.data)
        }
    }
}
