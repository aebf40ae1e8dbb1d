/*
 * Collects expired-screen events, passing only a SubmitTo24Auction event's price to the view
 * model's submitOffer and ignoring all others.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import elmenia.PelvaRelViewModel

internal class ExpiredPriceUpdateHandler(
    val viewModel: PelvaRelViewModel
) : kotlinx.coroutines.flow.FlowCollector<ExpiredViewEvent> {

    override suspend fun emit(event: ExpiredViewEvent) {
        if (event is ExpiredViewEvent.SubmitTo24Auction) {
            viewModel.submitOffer(event.price)
        }
    }
}
