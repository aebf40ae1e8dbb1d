/*
 * Lists every state the auction-ended screen can publish through liveState. Four states carry data
 * and the rest are singletons, so callers match the data kinds with is and the others by identity.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.base.UiMarker
import app.bid.BidState

sealed class AuctionEndedState : UiMarker {
    data class StockNumberState(val stockNumber: String) :
        AuctionEndedState() {
        /**
         * Replaces the generated data-class text with an upper-case tag, so StockNumberState("A1")
         * prints STOCK_NUMBER(stockNumber=A1). The other data states follow the same pattern.
         */
        override fun toString() = "STOCK_NUMBER(stockNumber=$stockNumber)"
    }

    data class Success(val data: BidState) : AuctionEndedState() {
        override fun toString() = "SUCCESS(data=$data)"
    }

    data class VinDataState(val vinNumber: String) : AuctionEndedState() {
        override fun toString() = "VIN_DATA(vinNumber=$vinNumber)"
    }

    data class PriceConfirmed(val newPrice: Int) : AuctionEndedState() {
        override fun toString() = "PRICE_CONFIRMED(newPrice=$newPrice)"
    }

    object Failed : AuctionEndedState()
    object Shown : AuctionEndedState()
    object Dismissed : AuctionEndedState()
    object Closed : AuctionEndedState()
    object Saved : AuctionEndedState()
    object Loaded : AuctionEndedState()
    object Idle : AuctionEndedState()
    object NotEnded : AuctionEndedState()
    object Hidden : AuctionEndedState()
    object Loading : AuctionEndedState()
}
