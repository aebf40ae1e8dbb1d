/*
 * Holds whether the bid confirmation dialog shows, and its offer action.
 */
package app.auctionended

import app.offers.action.OfferAction

data class ConfirmBidDialogState(
    val show: Boolean = false,
    val data: OfferAction? = null
)
