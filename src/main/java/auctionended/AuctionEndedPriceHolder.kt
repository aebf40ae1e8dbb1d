package auctionended

import androidx.appcompat.app.b_2
import auction3.AuctionPriceFormatter

/**
 * Keeps the price formatter and the dialog shown now; dialog is null when none is open.
 */
class AuctionEndedPriceHolder(
    val auctionEndedPriceBinder: AuctionPriceFormatter,
) {
    var dialog: b_2? = null
}
