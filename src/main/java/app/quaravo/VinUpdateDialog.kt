/*
 * Shows a two-button alert dialog that asks the user to confirm updating the VIN and reports the
 * choice through onConfirm or onDismiss. The dialog never closes itself. The caller must stop
 * composing it, usually from inside one of the callbacks.
 */
package app.quaravo

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.OutlinedButton
import app.ui.components.stringResource

/**
 * Despite the show prefix, this is a composable that emits the dialog only while it stays in
 * composition.
 */
@Composable
fun showUpdateVinDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {

    // Tapping outside the dialog or pressing back goes to onDismiss, the same path as the cancel
    // button.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            Row(modifier = Modifier.padding(16.dp)) {
                // Both buttons carry weight 1f in the row, so they share equally the width left
                // after the 16dp spacer.
                OutlinedButton(
                    text = stringResource("car_identifiers_dialog_updateVin_cancel"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    onClick = {
                        onDismiss()
                    },
                )

                Spacer(modifier = Modifier.width(16.dp))

                Button(
                    text = stringResource("car_identifiers_dialog_updateVin_confirm"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    onClick = {
                        onConfirm()
                    },
                )
            }
        },
        title = {
            Text(text = stringResource("car_identifiers_dialog_updateVin_title").toString())
        },
        text = {
            Text(text = stringResource("car_identifiers_dialog_updateVin_description").toString())
        },
    )
}
