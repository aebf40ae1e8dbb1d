/*
 * Shows a Material alert dialog asking the user to confirm a VIN update, with its title and
 * message taken from VinUpdateComposables. Cancel, back press and outside taps call onDismiss, and
 * only the confirm button calls onConfirm.
 */
package app.normeza

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.OutlinedButton
import ui.label.Tk

/**
 * Holds no visibility state, so callers close the dialog by no longer composing it after a
 * callback.
 */
@Composable
fun showVinUpdateDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            // Cancel and confirm buttons side by side, sharing the width equally
            Row(modifier = Modifier.padding(16.dp)) {
                OutlinedButton(
                    label = Tk("car_identifiers_dialog_updateVin_cancel"),
                    onClick = { onDismiss() },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
                Spacer(modifier = Modifier.width(16.dp))
                Button(
                    label = Tk("car_identifiers_dialog_updateVin_confirm"),
                    onClick = { onConfirm() },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
            }
        },
        title = VinUpdateComposables.titleContent,
        text = VinUpdateComposables.messageContent,
    )
}
