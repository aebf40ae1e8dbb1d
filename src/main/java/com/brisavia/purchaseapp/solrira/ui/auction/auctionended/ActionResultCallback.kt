/*
 * Turns a bid outcome into a view-model screen state: a rejected outcome gives NotEnded and an
 * accepted one gives Closed.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.bid.BidOutcome

class ActionResultCallback(private val viewModel: AuctionEndedViewModel) : (BidOutcome) -> Unit {
    override fun invoke(outcome: BidOutcome) {
        // The when is used as an expression with no else, so every outcome must map to a state.
        viewModel.liveState.value = when (outcome) {
            BidOutcome.BidOutcomeRejected -> {
                AuctionEndedState.NotEnded
            }
            BidOutcome.BidOutcomeAccepted -> {
                AuctionEndedState.Closed
            }
        }
    }
}
