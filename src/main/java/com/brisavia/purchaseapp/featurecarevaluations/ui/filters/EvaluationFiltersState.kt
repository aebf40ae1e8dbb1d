/*
 * Screen states of the evaluation filters UI. The mapper produces them, and the view model
 * restores a saved SuccessState, which is why the hierarchy is Serializable.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import app.base.UiMarker
import filters.FilterItem

internal sealed class EvaluationFiltersState : UiMarker, java.io.Serializable {

    object InitialState : EvaluationFiltersState()

    object LoadingState : EvaluationFiltersState()

    object EmptyState : EvaluationFiltersState()

    object HiddenState : EvaluationFiltersState()

    object ErrorState : EvaluationFiltersState()

    /**
     * Serializing a SuccessState also needs its list and each FilterItem in it to be serializable
     * at runtime.
     */
    data class SuccessState(
        val list: List<FilterItem>
    ) : EvaluationFiltersState() {
        /**
         * Log output reads SUCCESS(list=[...]) instead of the data class default
         * SuccessState(list=[...]).
         */
        override fun toString(): String = "SUCCESS(list=$list)"
    }
}
