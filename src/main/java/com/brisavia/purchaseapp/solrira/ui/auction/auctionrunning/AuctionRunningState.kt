/*
 * Defines the closed set of states the running-auction screen can show, four without data and one
 * carrying the loaded auction state.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import app.base.UiMarker
import app.bid.state.AuctionState

sealed class AuctionRunningState : UiMarker {
    object AuctionRunningInitial : AuctionRunningState()
    object AuctionRunningFailure : AuctionRunningState()
    object AuctionRunningAccepted : AuctionRunningState()
    object AuctionRunningRejected : AuctionRunningState()
    data class AuctionRunningSuccess(val data: AuctionState) : AuctionRunningState() {
        /**
         * The text names the case "Success" instead of the class name, followed by the wrapped
         * data.
         */
        override fun toString(): String = "Success(data=$data)"
    }
}
