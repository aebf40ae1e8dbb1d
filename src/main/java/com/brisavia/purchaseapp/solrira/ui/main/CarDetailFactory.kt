/*
 * Callback for review actions that resets the screen when a review is skipped while interaction is
 * off.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import inappreview.ReviewAction

class CarDetailFactory(
    private val viewModel: SolriRaViewModel
) : (ReviewAction) -> Unit {

    override fun invoke(removeAction: ReviewAction) {
        // Any other action, or a skip while interaction is on, leaves the state as it is.
        if (removeAction is ReviewAction.Skip
            && viewModel.isInteractionEnabled.value.not()
        ) {
            viewModel.liveState.value = GetVinFactory.ResetEffect
        }
    }
}
