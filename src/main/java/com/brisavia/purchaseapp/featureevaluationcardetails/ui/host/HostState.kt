/*
 * Enumerates the states the car-details host publishes through its view model; all are
 * Serializable, so the view model can keep the last loaded SuccessState in its saved-state handle.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import java.io.Serializable

sealed class HostState : UiMarker, Serializable {

    object EmptyState : HostState()

    object IdleState : HostState()

    data class SuccessState(
        val list: List<EvaluationItem>,
        val item: EvaluationItem?
    ) : HostState() {
        override fun toString() = "SUCCESS(list=$list, item=$item)"
    }

    /**
     * Carries the same data as SuccessState, but marks it as rebuilt from saved state rather than
     * freshly loaded.
     */
    data class RestoredState(
        val list: List<EvaluationItem>,
        val item: EvaluationItem?
    ) : HostState() {
        override fun toString() = "RESTORE(list=$list, item=$item)"
    }

    data class ItemSelectedState(val sellerItem: EvaluationItem) : HostState() {
        override fun toString() = "ON_ITEM_SELECTED(sellerItem=$sellerItem)"
    }
    object ResetState : HostState()
}
