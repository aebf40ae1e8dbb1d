package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import runtime.Composer
import ui.theme.ColorPalette
import auction3.AuctionPriceFormatter
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow

/**
 * Compose body for the expired bid row.
 */
class ExpiredBidContent(
    private val fragment: JalraRiaFragment,
    private val state: PelvaRelEvent.Success
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.isSkipping()) {
            val router =
                fragment.router.value as AuctionPriceFormatter

            val success = state
            // A missing expired bid passes null to the formatter.
            val price = router.formatPrice(success.data.expiredBid?.amount)

            val success2 = state
            var value = success2.data.expiredBid?.localCurrencyAmount

            val success3 = state
            // The currency label is taken from the expected price, not from the expired bid.
            val formattedPriceWithLabel = router.formatPriceWithLabel(value, success3.data.expectedPrice?.localCurrency)

            val bidColor = ColorPalette.expiredBidColor
            val neutralColor = ColorPalette.neutralColor
            val expectedPriceText = price
            val expectedPriceEuroText = formattedPriceWithLabel
            // The expired bid is always shown unblurred.
            val isBlurNeeded = false

            showPriceRow(
                "pam_jalraRia_expiredBid_label",
                expectedPriceText,
                expectedPriceEuroText,
                null,
                isBlurNeeded,
                bidColor,
                neutralColor,
                neutralColor,
                composer,
                6,
                24
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
