/*
 * Draws one row of three column titles for price, name and bid selection, using caption style and
 * the header text colour.
 */
package app.auction.bid

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.renderLabel
import ui.label.Tk as TranslatedText
import androidx.compose.material.MaterialTheme
import ui.theme.ColorPalette

@Composable
fun BidOptionsHeader() {
    // Only the middle title has a weight, so it takes whatever width the two outer titles leave,
    // and those size to their own text. maxLines = 1 keeps each title on a single line. These
    // widths are set apart from BidOptionItem's weights, so changing one row's layout does not
    // move the other.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // Price column
        renderLabel(
            label = TranslatedText("customAuction_bidOptionsHeader_price_title"),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = ColorPalette.headerText,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )

        // Name column
        renderLabel(
            label = TranslatedText("customAuction_bidOptionsHeader_name_title"),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            color = ColorPalette.headerText,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )

        // Select bid column
        renderLabel(
            label = TranslatedText("customAuction_bidOptionsHeader_selectBid_title"),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = ColorPalette.headerText,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
    }
}
