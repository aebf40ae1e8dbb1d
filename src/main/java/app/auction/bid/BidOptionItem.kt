/*
 * Draws one selectable bid row with a coloured status dot, the price, the merchant name and a
 * radio button. Tapping the row or the radio button passes bidItem.key to onBidSelected. The radio
 * state is read only from bidItem.selected, so the caller must supply an updated item before a new
 * selection shows.
 */
package app.auction.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auction.AuctionEndedBidItem
import app.auction.price.ConvertNullableCurrencyToImportantLabel
import app.ui.components.RadioButton
import app.ui.components.renderLabel
import app.ui.indicator.ColoredDot
import ui.label.Label as RawText
import ui.label.requireLabel
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme
import ui.theme.ColorPalette

@Composable
internal fun BidOptionItem(
    index: Int,
    bidItem: AuctionEndedBidItem,
    onBidSelected: (String) -> Unit
) {
    // Rows alternate background by position: even indices use the palette row colour, odd ones
    // transparent.
    val backgroundColor = if (index % 2 == 0) {
        // For example, indices 0 and 2 get the palette colour and index 1 is transparent, which
        // gives striped rows.
        ColorPalette.evenRowBackground
    } else {
        Color.Transparent
    }

    // clickable comes before padding in the chain, so the padded area also counts as a tap target
    // and sits on the rounded background.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4)
            )
            .clickable { onBidSelected(bidItem.key) }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Apply different styling for over bid items
        val indicatorColor = if (bidItem.isOverBid) {
            // Over-bid rows get the overBid colour for the dot, and every other row gets accent.
            ColorPalette.overBid
        } else {
            ColorPalette.accent
        }

        ColoredDot(
            size = 10.dp,
            color = indicatorColor,
            modifier = Modifier.padding(end = 10.dp)
        )
        // A null price shows a dash. The 0.7 and 1.3 weights give the price 35% and the name 65%
        // of the width left after the dot and the radio button.
        renderLabel(
            label = RawText(
                bidItem.price?.let { price ->
                    price.ConvertNullableCurrencyToImportantLabel()
                } ?: "-"
            ),
            modifier = Modifier.weight(0.7f),
            style = MaterialTheme.typography.subtitle2,
        )
        val merchantName = bidItem.merchantName
        merchantName.requireLabel()
        renderLabel(
            label = RawText(merchantName),
            modifier = Modifier.weight(1.3f),
            style = MaterialTheme.typography.subtitle2,
        )
        // The radio button calls the same callback with the same key as the row, so both taps
        // behave alike.
        RadioButton(
            selected = bidItem.selected,
            onClick = { onBidSelected(bidItem.key) }
        )
    }
}
