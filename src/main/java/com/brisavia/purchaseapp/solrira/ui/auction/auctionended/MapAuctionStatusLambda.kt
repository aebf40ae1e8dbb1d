/*
 * Sends a counter-offer request and sets the screen state from the returned bid state: Idle shows
 * the view, while BidInfoState and Unavailable both hide it.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.bid3.BidState
import app.bid3.CreateCounterOfferParams

suspend fun AuctionEndedViewModel.mapAuctionStatus(request: CreateCounterOfferParams) {
    liveState.value = when (createCounterOfferUseCase.produce(request)) {
        is BidState.BidInfoState -> {
            AuctionEndedState.Hidden
        }
        BidState.Unavailable -> {
            AuctionEndedState.Hidden
        }
        is BidState.Idle -> {
            AuctionEndedState.Shown
        }
    }
}
