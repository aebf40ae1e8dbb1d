/*
 * Callback that sends the reject-offer action to the fragment's view model.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

class StopEventLambda(val fragment: TalraDorSetFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchAction(OfferSetAction.RejectOffer)
    }
}
