/*
 * Holds the formatter, the translations and the accept-bid dialog that is showing, which the next
 * dialog dismisses first.
 */
package bid2

import androidx.appcompat.app.AlertDialog
import auction3.AuctionPriceFormatter
import lanvilia.TranslationsWrapper

internal class AuctionRunningDataSource constructor(
    val auctionPriceBinder: AuctionPriceFormatter,
    val translationsWrapper: TranslationsWrapper
) {
    var acceptBidDialog: AlertDialog? = null
}
