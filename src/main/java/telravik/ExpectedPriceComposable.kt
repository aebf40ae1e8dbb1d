/*
 * Draws one price row for the expected price: the amount and its local-currency counterpart,
 * formatted by the context's price formatter, with theme colors for the label and values.
 */
package telravik

import auction.state.BidData
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow
import androidx.compose.runtime.Composable
import ui.theme.ColorPalette

class ExpectedPriceComposable(val resources: PriceContext, val bidData: BidData) {
    @Composable
    operator fun invoke() {
        run {
            val priceFormatter = resources.priceBinder
            val expectedPriceText = priceFormatter.formatPrice(bidData.expectedPrice?.amount)
            val priceFormatter2 = resources.priceBinder
            // With no expected price, null is passed for the amount, local amount and currency.
            val expectedPriceLocalText = priceFormatter2.formatLocalPrice(bidData.expectedPrice?.localCurrencyAmount, bidData.expectedPrice?.localCurrency)
            val expectedPriceColor = ColorPalette.expectedPriceColor
            val valueColor = ColorPalette.valueColor
            val localValueColor = valueColor
            // No blur flag is passed, so showPriceRow's default applies.
            showPriceRow("pam_telraVik_expectedPrice_label", expectedPriceText, expectedPriceLocalText, labelColor = expectedPriceColor, priceColor = valueColor, convertedPriceColor = localValueColor)
        }
    }
}
