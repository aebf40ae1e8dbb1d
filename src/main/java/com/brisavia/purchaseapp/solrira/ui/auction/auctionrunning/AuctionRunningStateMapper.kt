package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import app.bid2.BidAction

/**
 * Maps a bid outcome onto accepted or rejected state; the when is exhaustive over BidAction.
 */
class AuctionRunningStateMapper(private val viewModel: AuctionRunningViewModel) : (BidAction) -> Unit {
    override fun invoke(action: BidAction) {
        val liveState = this.viewModel.liveState
        val state = when (action) {
            is BidAction.AcceptAction -> AuctionRunningState.AuctionRunningAccepted
            is BidAction.RejectAction -> AuctionRunningState.AuctionRunningRejected
        }
        // postValue allows calls from background threads; only the last value before dispatch is
        // delivered.
        liveState.postValue(state)
    }
}
