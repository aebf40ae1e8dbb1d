/*
 * Shows a modal confirmation dialog with a title, a message, the given price and a pair of
 * buttons. Cancel and any outside dismissal both call onDismiss, while Accept calls onAccept. The
 * dialog holds no visibility state of its own, so hiding it after either callback is up to the
 * caller.
 */
package app.billing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.Button
import app.ui.components.renderLabel as Label
import app.ui.components.OutlinedButton
import ui.label.Tk
import ui.theme.ColorPalette

@Composable
fun AcceptDialog(
    price: String,
    onAccept: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismissRequest fires on a back press or a tap outside the dialog, so it takes the same
    // path as the Cancel button.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            Row(
                modifier = Modifier.padding(16.dp)
            ) {
                // Both buttons use weight(1f), so they split the row's width equally on either
                // side of the 16dp spacer.
                OutlinedButton(
                    label = Tk("key_cancel_dialog"),
                    onClick = { onDismiss() },
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
                Spacer(Modifier.width(16.dp))
                Button(
                    label = Tk("gp_accept_dialog_accept"),
                    onClick = { onAccept() },
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
            }
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Every visible string except the price is looked up through Tk keys.
                Label(
                    label = Tk("gp_accept_dialog_title"),
                    color = ColorPalette.titleText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.fillMaxWidth().height(24.dp))
                Label(
                    label = Tk("gp_accept_dialog_message"),
                    textAlign = TextAlign.Justify
                )
                // The price string is shown exactly as passed in, with no formatting applied here.
                Text(
                    text = price,
                    modifier = Modifier.padding(24.dp),
                    color = ColorPalette.priceText,
                    fontSize = 24.sp
                )
            }
        }
    )
}
