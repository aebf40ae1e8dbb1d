/*
 * Shows a caption and a price-formatted integer stacked in a card, centered in a padded full-width
 * column. The caller controls the value's color, the card background and an optional text
 * decoration. These default to the theme's primary color, the palette's card background and no
 * decoration.
 */
package app.auction.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.auction.price.formatPrice
import app.ui.components.renderLabel
import ui.label.Label
import ui.label.LabelElement
import ui.theme.ColorPalette

@Composable
internal fun LabeledInfoRow(
    label: LabelElement,
    value: Int?,
    modifier: Modifier = Modifier,
    valueColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = ColorPalette.CardBackground,
    valueDecoration: TextDecoration? = null,
) {
    // The caller's modifier sizes and places the card, while the 16dp inner padding stays fixed.
    Card(
        modifier = modifier,
        backgroundColor = backgroundColor,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caption uses subtitle2, a smaller style than the h6 value below it, so the
            // number stands out.
            renderLabel(
                label,
                style = MaterialTheme.typography.subtitle2,
            )

            // This 4dp gap between the caption and the value matches the one in AuctionEndTime.
            Spacer(modifier = Modifier.height(4.dp))

            // A missing value is shown as "-".
            renderLabel(
                Label(formatPrice(value)),
                color = valueColor,
                textDecoration = valueDecoration,
                style = MaterialTheme.typography.h6,
            )
        }
    }
}
