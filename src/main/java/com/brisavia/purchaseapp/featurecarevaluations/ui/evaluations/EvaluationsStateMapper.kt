/*
 * Converts each EvaluationResult into the EvaluationsState the screen renders, and only Success
 * carries data across.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.base.StateMapper
import ff.EvaluationResult

class EvaluationsStateMapper :
    StateMapper<EvaluationResult, EvaluationsState> {
    override fun map(dataState: EvaluationResult): EvaluationsState {
        // With no else branch, this when must cover every EvaluationResult variant. Loading gives
        // Archived, Error gives SearchLoading, Idle gives SearchRefreshing and NotFound gives
        // Loading.
        return when (dataState) {
            is EvaluationResult.Loading -> EvaluationsState.Archived
            is EvaluationResult.Error -> EvaluationsState.SearchLoading
            is EvaluationResult.Idle -> EvaluationsState.SearchRefreshing
            is EvaluationResult.NotFound -> EvaluationsState.Loading
            is EvaluationResult.Empty -> EvaluationsState.Empty
            is EvaluationResult.Success -> EvaluationsState.Success(
                data = dataState.data
            )
        }
    }
}
