/*
 * Renders a rounded card that shows a titled price and, below it, an optional status badge.
 * Callers pass ready-made strings, and the card does no formatting itself. Each text carries a
 * test tag, and those tags are exposed as resource ids for UI tests.
 */
package app.report.price

import app.ui.components.renderLabel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ColorPalette
import ui.label.Label
import ui.label.Tk

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PriceCardContent(
    modifier: Modifier = Modifier,
    title: String,
    price: String,
    priceColor: BannerColor,
    statusText: String? = null,
    statusColor: BannerColor = BannerColor.NORMAL
) {
    // Nothing to show without a price or a status
    if (price.isEmpty() && statusText == null) return

    // The background is applied before the padding, so the 16dp inset sits inside the rounded card
    // colour rather than outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ColorPalette.cardBackground, shape = RoundedCornerShape(4.dp))
            .padding(16.dp)
            .semantics { testTagsAsResourceId = true }
            .semantics { testTag = "gp_price_view" }
    ) {
        // The title is tied to the price: with an empty price neither is drawn, so a call with
        // only a status yields just the badge.
        if (price.isNotEmpty()) {
            renderLabel(
                Tk(title),
                modifier = Modifier.semantics { testTag = "text_title" },
                fontSize = 14.sp,
            )

            Text(
                text = price,
                modifier = Modifier.semantics { testTag = "text_price" },
                color = priceColor.getColor(),
                fontSize = 20.sp,
            )
        }

        // Any non-null status, even an empty string, draws the spacer and the badge. The 4dp
        // spacer appears even when the price block above was skipped.
        statusText?.let {
            Spacer(modifier = Modifier.height(4.dp))
            // The label's own padding makes this white box extend 8dp left and right and 2dp above
            // and below the text, which gives a pill shape with the 16dp corners.
            Box(
                modifier = Modifier.background(color = Color.White, shape = RoundedCornerShape(16.dp))
            ) {
                renderLabel(
                    Label(statusText),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .semantics { testTag = "text_status" },
                    color = statusColor.getColor(),
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp
                )
            }
        }
    }
}
