/*
 * Shows a bid confirmation dialog and the price comparison it contains. When show is true,
 * BidDialog places a card in a Dialog holding a title, an ExpectedPriceSection, body text and two
 * buttons. ExpectedPriceSection sets the bid amount beside the threshold and colours the amount by
 * comparing the two. The cancel button, back press and tapping outside all call onDismiss, while
 * only the primary button calls onAccept. Neither composable holds state, so the caller opens and
 * closes the dialog through show.
 */
package app.auction.bid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
internal fun BidDialog(
    show: Boolean,
    title: LabelElement,
    body: LabelElement,
    bidLabel: LabelElement,
    acceptLabel: LabelElement,
    bidAmount: Int?,
    minBid: Int,
    onAccept: () -> Unit,
    onDismiss: () -> Unit
) {
    // When show is false nothing is composed, so the dialog window closes; neither callback
    // changes show, so the caller must set it to false itself.
    if (show) {
        // With the default dialog properties, back press and outside taps also reach onDismiss.
        Dialog(
            onDismissRequest = onDismiss
        ) {
            Surface(
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colors.surface,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    LabelText(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
                    )
                    // bidAmount may be null, which shows no highlight; minBid appears as the
                    // second, threshold cell.
                    ExpectedPriceSection(
                        label = bidLabel,
                        amount = bidAmount,
                        threshold = minBid,
                        padding = PaddingValues(vertical = 16.dp),
                    )
                    LabelText(
                        text = body,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    Row(
                        modifier = Modifier.padding(top = 16.dp)
                    ) {
                        // Both buttons use weight 1f, so they share the row width left after the 8
                        // dp spacer equally.
                        SecondaryButton(
                            label = Tk("pam_moreActions_cancel_button"),
                            onClick = onDismiss,
                            modifier = Modifier.weight(1f),
                        )
                        Spacer(Modifier.width(8.dp))
                        PrimaryButton(
                            label = acceptLabel,
                            onClick = onAccept,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}


@Composable
fun ExpectedPriceSection(
    label: LabelElement,
    amount: Int?,
    threshold: Int,
    padding: PaddingValues = PaddingValues(0.dp)
) {
    // An amount below the threshold is highlighted
    val labelColor = if (amount != null && amount < threshold) BelowMinimumColor else DefaultAmountColor
    Row(
        modifier = Modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .padding(padding)
    ) {
        // For example, amount 7000 with threshold 7300 uses BelowMinimumColor, while 7300, 8000 or
        // null use DefaultAmountColor.
        LabeledInfoRowValue(
            label = label,
            value = amount,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            valueColor = labelColor,
            labelColor = Color.Unspecified
        )
        Spacer(Modifier.width(width = 8.dp))
        // No valueColor is passed here, so the threshold uses LabeledInfoRowValue's default
        // colour.
        LabeledInfoRowValue(
            label = Tk("pam_inAuction_expectedPrice_label"),
            value = threshold,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            labelColor = Color.Unspecified
        )
    }
}
