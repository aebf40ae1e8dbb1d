/*
 * Turns each bid action into a new screen state on the view model: an accepted bid sets Idle and a
 * rejected bid sets Loaded.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.bid2.BidAction

internal class AcceptBidResultObserver(private val viewModel: AuctionEndedViewModel) : (BidAction) -> Unit {
  override fun invoke(action: BidAction) {
    viewModel.liveState.setValue(
      when (action) {
        is BidAction.AcceptAction -> AuctionEndedState.Idle
        is BidAction.RejectAction -> AuctionEndedState.Loaded
      }
    )
  }
}
