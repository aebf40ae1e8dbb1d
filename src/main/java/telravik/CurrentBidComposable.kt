/*
 * Draws one price row for the current bid: the amount and its local-currency counterpart, both
 * formatted by the context's price formatter, with theme colors for the label and values.
 */
package telravik

import auction.state.BidData
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow
import androidx.compose.runtime.Composable
import ui.theme.ColorPalette

class CurrentBidComposable(val resources: PriceContext, val bidData: BidData) {
    @Composable
    operator fun invoke() {
        run {
            val priceFormatter = resources.priceBinder
            val currentBidPrice = priceFormatter.formatPrice(bidData.currentBid?.amount)
            val priceFormatter2 = resources.priceBinder
            // With no current bid, null is passed for the amount, local amount and currency.
            val currentBidLocalPrice = priceFormatter2.formatLocalPrice(bidData.currentBid?.localCurrencyAmount, bidData.currentBid?.localCurrency)
            val labelColor = ColorPalette.currentBidColor
            val valueColor = ColorPalette.valueColor
            val localValueColor = valueColor
            // Blur is requested here, unlike in the expected price row.
            showPriceRow("pam_telraVik_currentBid_label", currentBidPrice, currentBidLocalPrice, isBlurNeeded = true, labelColor = labelColor, priceColor = valueColor, convertedPriceColor = localValueColor)
        }
    }
}
