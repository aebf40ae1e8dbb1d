/*
 * Holds the ended-auction screen state: loading and error, end time, expected price, highest
 * offer, the bids and which bid is top, offer actions split into inline and sheet lists, and two
 * separate confirm-dialog states.
 */
package app.auctionended

import app.auction.AuctionEndedBidItem
import app.offers.action.OfferAction

data class AuctionEndedViewState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val auctionEndTime: String = "",
    val expectedPrice: Int = 0,
    val highestOffer: Int? = null,
    val topBidKey: String? = null,
    val bids: List<AuctionEndedBidItem> = emptyList(),
    val inlineActions: List<OfferAction> = emptyList(),
    val sheetActions: List<OfferAction> = emptyList(),
    val specificBidDialogState: ConfirmBidDialogState = ConfirmBidDialogState(),
    val topBidDialogState: ConfirmBidDialogState = ConfirmBidDialogState()
)
