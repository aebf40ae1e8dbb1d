/*
 * Composes the expected price row of the success screen. The router formats the expected amount
 * and the local-currency amount with its currency, and showPriceRow draws them under a label key
 * with the expected-price colour, neutral side colours and no blur.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.ColorPalette
import auction3.AuctionPriceFormatter
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow

class ExpectedPriceContent(
    private val fragment: JalraRiaFragment,
    private val state: PelvaRelEvent.Success
) {
    @Composable
    operator fun invoke() {
        run {
            val router =
                fragment.router

            val success = state
            // When expectedPrice is absent, both formatters receive null, so what the row shows
            // for a missing price depends on the router.
            var price = router.formatPrice(success.data.expectedPrice?.amount)
            val formattedPriceWithLabel = router.formatPriceWithLabel(
                state.data.expectedPrice?.localCurrencyAmount,
                state.data.expectedPrice?.localCurrency
            )

            val position = ColorPalette.expectedPriceColor
            val left = ColorPalette.neutralColor
            val right = ColorPalette.neutralColor

            showPriceRow(
                "pam_jalraRia_expectedPrice_label",
                price,
                formattedPriceWithLabel,
                Modifier,
                false,
                position,
                left,
                right
            )
        }
    }
}
