/*
 * Publishes every incoming bid state as Success, and when the state is a BidInfoState it also
 * keeps it in the view model's bidInfo.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.bid.BidState

class AuctionStateCallback(private val viewModel: AuctionEndedViewModel) : (BidState) -> Unit {
    override fun invoke(state: BidState) {
        viewModel.liveState.value = AuctionEndedState.Success(state)
        if (state is BidState.BidInfoState)
            viewModel.bidInfo = state
    }
}
