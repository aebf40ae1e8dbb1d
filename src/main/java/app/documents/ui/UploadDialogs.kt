package app.documents.ui

import android.view.View
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.ui.components.renderLabel
import ui.label.Tk

/** Asks to confirm the submit of the purchase documents. */
@Composable
fun UploadConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { ConfirmationAlertContent() },
        confirmButton = { TextButton(onClick = onConfirm) { renderLabel(Tk("common_confirm")) } },
        dismissButton = { TextButton(onClick = onDismiss) { renderLabel(Tk("common_cancel")) } }
    )
}

/** Shows an error's text, given by its translation key, until it is dismissed. */
@Composable
fun ErrorDialog(error: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { renderLabel(Tk(error)) },
        confirmButton = { TextButton(onClick = onDismiss) { renderLabel(Tk("common_ok")) } }
    )
}

/** Takes the long click of the invoice's date field, which is picked and never typed or pasted. */
class CameraInterface : View.OnLongClickListener {
    override fun onLongClick(view: View?) = true
}
