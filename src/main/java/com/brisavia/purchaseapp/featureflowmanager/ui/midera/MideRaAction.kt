package com.brisavia.purchaseapp.featureflowmanager.ui.midera

import app.flowmodel.FlowModel

/**
 * What the single-pick screen asks its view model to do; MideRaEffectHandler carries each one out.
 */
sealed class MideRaAction {
    /** Moves the flow on (or back, when isForward is false) from this step. */
    data class NavigateNext(val isForward: Boolean, val nextFlowModel: FlowModel?) : MideRaAction()

    /** Stores the picked item as the step's value. */
    data class ItemPicked(val flowModel: FlowModel) : MideRaAction()

    /** Filters the step's items by the query. */
    data class SearchItems(val query: String) : MideRaAction()

    /** Leaves the flow. */
    object Back : MideRaAction()
}
