/*
 * Shows an alert dialog with a cancel text button and a confirm outlined button side by side, with
 * the title and message taken from SubmitDialogComposables. A dismiss request, such as tapping
 * outside the dialog, calls onCancel, so it acts the same as the cancel button.
 */
package app.inspection.submit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.TextButton
import app.ui.components.WhiteOutlinedButton
import ui.label.Tk as tk
import app.ui.translations.requireTk

@Composable
fun ConfirmationDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onCancel() },
        buttons = {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Called with the same key that tk reads for this button's text just below.
                requireTk("eva_app_pi_carOverview_submitDialog_cancel_button")
                // remember keyed on onCancel builds a new CancelAction only when the caller passes
                // a different callback, so recompositions keep the same click handler. Both
                // buttons have weight 1f, so the row splits its width evenly after the 16dp gap.
                TextButton(
                    text = tk("eva_app_pi_carOverview_submitDialog_cancel_button"),
                    onClick = remember(onCancel) { CancelAction(onCancel) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
                // Same key as the confirm button's text below, just as with the cancel button.
                requireTk("eva_app_pi_carOverview_submitDialog_confirm_button")
                // remember is keyed on onConfirm, so a new ConfirmAction is built only when the
                // confirm callback changes.
                WhiteOutlinedButton(
                    text = tk("eva_app_pi_carOverview_submitDialog_confirm_button"),
                    onClick = remember(onConfirm) { ConfirmAction(onConfirm) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
            }
        },
        title = SubmitDialogComposables.titleComposable,
        text = SubmitDialogComposables.messageComposable,
    )
}
