/*
 * Shows a caption above an end-time text, centered in a full-width column with 4dp between them.
 * The time comes in as a ready string and is only wrapped in a Label, so no date formatting
 * happens here.
 */
package app.auction.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.renderLabel
import ui.label.Label
import ui.label.LabelElement

@Composable
internal fun AuctionEndTime(
    label: LabelElement,
    auctionEndTime: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full-width layout
    // rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderLabel(label)

        Spacer(modifier = Modifier.height(4.dp))

        renderLabel(
            Label(auctionEndTime),
            fontSize = 18.sp
        )
    }
}
