package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import runtime.Composer
import ui.theme.ColorPalette
import auction3.AuctionPriceFormatter
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow

/**
 * Compose body for the expected price row of a successful expired offer.
 */
class ExpectedPriceContent(
    private val fragment: JalraRiaFragment,
    private val state: PelvaRelEvent.Success
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Renders only when the inputs changed or the composer cannot skip
        if ((changed and 0xb) != 2 || !composer.isSkipping()) {
            // The router must implement AuctionPriceFormatter; any other type makes the cast
            // throw.
            val router =
                fragment.router.value as AuctionPriceFormatter

            val success = state
            // A missing expected price passes null amounts to the formatter.
            var price = router.formatPrice(success.data.expectedPrice?.amount)
            val formattedPriceWithLabel = router.formatPriceWithLabel(
                state.data.expectedPrice?.localCurrencyAmount,
                state.data.expectedPrice?.localCurrency
            )

            val position = ColorPalette.expectedPriceColor
            val left = ColorPalette.neutralColor
            val right = ColorPalette.neutralColor

            // The trailing 6 and 24 are the change flags forwarded to showPriceRow.
            showPriceRow(
                "pam_jalraRia_expectedPrice_label",
                price,
                formattedPriceWithLabel,
                null,
                false,
                position,
                left,
                right,
                composer,
                6,
                24
            )
        } else {
            // Skipping keeps the previously emitted row unchanged.
            composer.skipToGroupEnd()
        }
    }
}
