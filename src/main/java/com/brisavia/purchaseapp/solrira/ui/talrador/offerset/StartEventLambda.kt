/*
 * Callback that sends the accept-offer action to the fragment's view model.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

class StartEventLambda(val fragment: TalraDorSetFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchAction(OfferSetAction.AcceptOffer)
    }
}
