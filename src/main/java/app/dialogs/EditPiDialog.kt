/*
 * Renders a modal alert whose title and text come from EditPiAlerts, with an outlined cancel
 * button and a filled edit button of equal width. The two buttons and any dismiss request only
 * call the matching callback. Because the dialog has no state of its own, the caller must stop
 * composing it to close it.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.OutlinedButton
import ui.label.Tk

@Composable
fun showEditDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Remembered per onCancel, so the lambda stays stable across recompositions, and dismissing
    // ends in the same callback as the Cancel button.
    val updatedOnCancel = remember(onCancel) { { onCancel() } }

    AlertDialog(
        onDismissRequest = updatedOnCancel,
        // Cancel and edit buttons, side by side in a padded row, with two buttons of equal
        // weight.
        buttons = {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Keyed on a constant, so the label is built once for as long as the dialog stays
                // composed.
                val cancelLabel = remember("common_user_action_cancel") { Tk("common_user_action_cancel") }
                OutlinedButton(
                    cancelLabel,
                    remember(onCancel) { EditPiCancelAction(onCancel) },
                    Modifier.fillMaxWidth(1.0f).weight(1f, true)
                )
                val confirmLabel = remember("common_user_action_edit") { Tk("common_user_action_edit") }
                // The wrapper is rebuilt only when onConfirm changes.
                Button(
                    confirmLabel,
                    remember(onConfirm) { EditPiEditAction(onConfirm) },
                    Modifier.fillMaxWidth(1.0f).weight(1f, true)
                )
            }
        },
        title = EditPiAlerts.titleContent,
        text = EditPiAlerts.messageContent
    )
}
