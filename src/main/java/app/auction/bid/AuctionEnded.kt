/*
 * Shows an auction's closing figures as two labelled cells side by side: the highest offer and the
 * expected price. The offer's colour depends on how the two numbers compare.
 */
package app.auction.bid

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auction.actions.LabeledInfoRow
import ui.label.Tk as TranslatedText
import androidx.compose.material.MaterialTheme
import ui.theme.ColorPalette

@Composable
fun AuctionEnded(
    highestOffer: Int? = null,
    expectedPrice: Int = 0,
    paddingValues: PaddingValues = PaddingValues()
) {
    // Highlight the highest offer when it stays below the expected price
    val labelColor = when {
        // Only an offer strictly below the expected price takes the accent colour. For example, 90
        // against 100 gives accent, while 100 against 100, or a null offer, gives the theme
        // primary colour.
        highestOffer != null && highestOffer < expectedPrice -> ColorPalette.accent
        else -> MaterialTheme.colors.primary
    }

    // IntrinsicSize.Min, together with fillMaxHeight on each cell, makes both cells as tall as the
    // taller one.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(paddingValues)
    ) {
        // Both cells reuse this modifier with equal weights, so they split in half the width left
        // after the 8dp spacer.
        val cellModifier = Modifier
            .weight(1f)
            .fillMaxHeight()
        LabeledInfoRow(
            label = TranslatedText("customAuction_auctionEnded_highestOffer_label"),
            value = highestOffer,
            modifier = cellModifier,
            valueColor = labelColor,
        )
        Spacer(Modifier.width(8.dp))
        // No valueColor is passed here, so the expected price never takes the comparison colour.
        LabeledInfoRow(
            label = TranslatedText("pam_inAuction_expectedPrice_label"),
            value = expectedPrice,
            modifier = cellModifier,
        )
    }
}
