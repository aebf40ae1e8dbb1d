/*
 * Shows a modal confirmation dialog for rerunning an auction, built on the Material AlertDialog.
 * The caller passes ready texts and a count. The price line is assembled here with the price in
 * medium weight, and the reruns line goes through buildLabel, which puts the count in bold in
 * place of the first "%s". The cancel button and any dismiss request both route to onDismiss, and
 * only the confirm button calls onConfirm. The title comes from RerunDialogComposables.
 */
package app.auction.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import theme.Dimens
import app.ui.components.Button
import app.ui.components.OutlinedButton
import app.ui.components.renderLabel
import ui.label.AnnotatedLabel
import ui.label.Tk

@Composable
fun showRerunDialog(
    pricePrefixText: String,
    priceText: String,
    rerunsText: String,
    rerunsCount: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside the dialog or pressing back also ends up in onDismiss, the same path as the
    // cancel button, so callers see both as a cancel.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            Row(modifier = Modifier.padding(16.dp)) {
                OutlinedButton(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    label = Tk("pam_rerunAuction_alert_cancel_title"),
                    onClick = { onDismiss() }
                )
                // Because both buttons use weight(1f), they split the remaining row width equally
                // around this 16 dp gap.
                Spacer(modifier = Modifier.width(16.dp))
                Button(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    label = Tk("pam_rerunAuction_alert_confirm_title"),
                    onClick = { onConfirm() }
                )
            }
        },
        title = RerunDialogComposables.alertTitleLambda,
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                renderLabel(
                    AnnotatedLabel(
                        buildAnnotatedString {
                            append(pricePrefixText)
                            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                // The leading space separates the price from the prefix, for
                                // example "for:" followed by " 24.500 $".
                                append(" $priceText")
                            }
                        }
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = Dimens.textSizePrimary,
                    textAlign = TextAlign.Center
                )
                // If rerunsText contains no "%s", buildLabel shows it unchanged and rerunsCount
                // never appears on screen.
                renderLabel(
                    buildLabel(rerunsText, "${rerunsCount}"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.paddingVertical)
                        .padding(horizontal = Dimens.paddingHorizontal),
                    fontSize = Dimens.textSizeSecondary,
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}
