package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.renderLabel
import ui.label.Label
import ui.label.Tk

/**
 * One price line of the auction screens: the translated label on the left, the price on the right with its converted
 * (local currency) price below it when there is one; a blurred price stays unreadable.
 */
@Composable
fun showPriceRow(
    labelKey: String,
    price: String?,
    convertedPrice: String?,
    modifier: Modifier = Modifier,
    isBlurNeeded: Boolean = false,
    labelColor: Color,
    priceColor: Color,
    convertedPriceColor: Color,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        renderLabel(label = Tk(tk = labelKey), color = labelColor)
        Column(
            modifier = if (isBlurNeeded) Modifier.blur(8.dp) else Modifier,
            horizontalAlignment = Alignment.End,
        ) {
            renderLabel(label = Label(label = price ?: "-"), color = priceColor)
            if (convertedPrice != null) {
                renderLabel(label = Label(label = convertedPrice), color = convertedPriceColor)
            }
        }
    }
}
