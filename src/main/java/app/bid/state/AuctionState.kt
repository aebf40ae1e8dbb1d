/*
 * Models the two states an auction screen can hold: nothing loaded yet, or a snapshot of auction
 * details in which any field may be null when that detail is absent.
 */
package app.bid.state

import app.car.model.CarAction
import app.car.model.CarCurrentBid
import app.car.model.Price
import bid2.BidViewItem

sealed class AuctionState {

    object IdleState : AuctionState()

    data class BidInfo(
        val auctionEndTime: String?,
        val expectedPrice: Price?,
        val currentBid: CarCurrentBid?,
        val actions: List<CarAction>?,
        val auctionType: String?,
        val bids: List<BidViewItem>?,
    ) : AuctionState() {
        /**
         * Prints under the name BidInfoState instead of the data class's default BidInfo prefix,
         * while still listing all six fields.
         */
        override fun toString(): String {
            return "BidInfoState(auctionEndTime=$auctionEndTime, expectedPrice=$expectedPrice, currentBid=$currentBid, actions=$actions, auctionType=$auctionType, bids=$bids)"
        }
    }
}
