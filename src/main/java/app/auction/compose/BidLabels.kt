/*
 * Shows the auction's two-price summary: BidPriceSection lays out a row of two BidDetailRow tiles,
 * one for the current accepted bid and one for the expected price. Each tile is a tinted rounded
 * box with a translated caption above a formatted price. The section picks the accepted-bid colour
 * and gives both tiles the same weight modifier.
 */
package app.auction.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.auction.price.formatPrice
import app.ui.components.renderLabel
import ui.label.Label
import ui.label.Tk
import ui.theme.ColorPalette
import ui.theme.ThemeValues

/**
 * Stacks a one-line centred caption, resolved from the tk key, over a one-line centred price. The
 * caller's modifier starts the chain, so a Row weight it carries is kept.
 */
@Composable
fun BidDetailRow(
    tk: String,
    price: Int?,
    priceColor: Color,
    modifier: Modifier
) {
    // The 2dp padding comes before clip and background, so it leaves a gap around the tinted box,
    // and the later 8dp side padding insets the text. The minimum size keeps each tile at least
    // 179 by 77 dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = 179.dp, minHeight = 77.dp)
            .padding(2.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ColorPalette.HIGHLIGHT_LIGHT_BLUE)
            .padding(
                start = 8.dp,
                end = 8.dp,
                top = 0.dp,
                bottom = 0.dp
            )
    ) {
        renderLabel(
            label = Tk(tk = tk),
            modifier = Modifier.fillMaxWidth().padding(
                start = 0.dp,
                end = 0.dp,
                top = 17.dp,
                bottom = 0.dp
            ),
            color = ColorPalette.TEXT_DEFAULT,
            style = ThemeValues.BODY,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // The 17dp bottom padding matches the caption's 17dp top padding.
        renderLabel(
            label = Label(label = formatPrice(price)),
            modifier = Modifier.fillMaxWidth().padding(
                start = 0.dp,
                end = 0.dp,
                top = 0.dp,
                bottom = 17.dp
            ),
            color = priceColor,
            style = ThemeValues.DETAIL_VALUE,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
fun BidPriceSection(
    isUserLeadingBid: Boolean,
    acceptedPrice: Int?,
    expectedPrice: Int?,
) {
    Row(
        modifier = Modifier.padding(
            start = 12.dp,
            end = 12.dp,
            top = 0.dp,
            bottom = 0.dp
        )
    ) {
        // Only the current bid changes colour: it is PRIMARY when the user leads, and the expected
        // price always uses TEXT_DEFAULT.
        val acceptedBidColor = if (isUserLeadingBid) ColorPalette.PRIMARY else ColorPalette.TEXT_DEFAULT
        // Both tiles get weight 1f, so each takes half of the width left after the row's 12dp side
        // padding.
        val priceModifier = Modifier.weight(1f)

        // Current bid
        val acceptedBidLabelId =
            "customAuction_inAuction_currentBid"
        BidDetailRow(
            tk = acceptedBidLabelId,
            price = acceptedPrice,
            priceColor = acceptedBidColor,
            modifier = priceModifier
        )

        // Expected price
        val priceBid = "pam_inAuction_expectedPrice_label"
        BidDetailRow(
            tk = priceBid,
            price = expectedPrice,
            priceColor = ColorPalette.TEXT_DEFAULT,
            modifier = priceModifier
        )
    }
}
