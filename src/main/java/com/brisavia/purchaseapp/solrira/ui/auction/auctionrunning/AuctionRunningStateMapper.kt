package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import app.bid2.BidAction

/**
 * Maps a bid outcome onto accepted or rejected state; the when is exhaustive over BidAction.
 * The accept's executors (acceptoffer) give RejectAction for a clean answer of the gateway and AcceptAction for one with errors.
 */
class AuctionRunningStateMapper(private val viewModel: AuctionRunningViewModel) : (BidAction) -> Unit {
    override fun invoke(action: BidAction) {
        val liveState = this.viewModel.liveState
        val state = when (action) {
            is BidAction.AcceptAction -> AuctionRunningState.AuctionRunningRejected
            is BidAction.RejectAction -> AuctionRunningState.AuctionRunningAccepted
        }
        // postValue allows calls from background threads; only the last value before dispatch is
        // delivered.
        liveState.postValue(state)
    }
}
