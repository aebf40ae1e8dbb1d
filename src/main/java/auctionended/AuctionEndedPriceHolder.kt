/*
 * Holds the price formatter and the alert dialog currently shown, if any.
 */
package auctionended

import androidx.appcompat.app.AlertDialog
import auction3.AuctionPriceFormatter

class AuctionEndedPriceHolder(
    val auctionEndedPriceBinder: AuctionPriceFormatter,
) {
    var dialog: AlertDialog? = null
}
