/*
 * Composes the expired bid row of the success screen. The router formats the expired bid amount
 * and its local-currency amount, and showPriceRow draws them with the expired-bid colour and no
 * blur.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.ColorPalette
import auction3.AuctionPriceFormatter
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow

class ExpiredBidContent(
    private val fragment: JalraRiaFragment,
    private val state: PelvaRelEvent.Success
) {

    @Composable
    operator fun invoke() {
        run {
            val router =
                fragment.router

            val success = state
            val price = router.formatPrice(success.data.expiredBid?.amount)

            val success2 = state
            var value = success2.data.expiredBid?.localCurrencyAmount

            val success3 = state
            // The currency passed here is read from expectedPrice, while the amount comes from
            // expiredBid, so both rows carry the same currency label.
            val formattedPriceWithLabel = router.formatPriceWithLabel(value, success3.data.expectedPrice?.localCurrency)

            val bidColor = ColorPalette.expiredBidColor
            val neutralColor = ColorPalette.neutralColor
            val expectedPriceText = price
            val expectedPriceEuroText = formattedPriceWithLabel
            val isBlurNeeded = false

            // The first argument is the translation key for the row caption, and the two trailing
            // colours are both neutral.
            showPriceRow(
                "pam_jalraRia_expiredBid_label",
                expectedPriceText,
                expectedPriceEuroText,
                Modifier,
                isBlurNeeded,
                bidColor,
                neutralColor,
                neutralColor
            )
        }
    }
}
