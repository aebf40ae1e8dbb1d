/*
 * Wraps each loaded auction state in the success state and posts it to the view model's live
 * state.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import app.bid.state.AuctionState

class AuctionRunningSuccessWrapper(private val viewModel: AuctionRunningViewModel) : (AuctionState) -> Unit {
    override fun invoke(auctionState: AuctionState) {
        this.viewModel.liveState.postValue(AuctionRunningState.AuctionRunningSuccess(auctionState))
    }
}
