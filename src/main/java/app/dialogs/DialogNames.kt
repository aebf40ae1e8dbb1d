package app.dialogs

import androidx.compose.runtime.Composable

// The PI dialogs under the names (their files' objects) and argument orders the PI status screens call them by.

object EditPiDialog {
    @Composable
    fun showEditDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) = app.dialogs.showEditDialog(onConfirm = onConfirm, onCancel = onDismiss)
}

object ConvertPiConfirmDialog {
    @Composable
    fun showConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
        app.dialogs.showConfirmDialog(onConfirm = onConfirm, onCancel = onDismiss)

    @Composable
    operator fun invoke(onConfirm: () -> Unit, onCancel: () -> Unit) = app.dialogs.showConfirmDialog(onConfirm = onConfirm, onCancel = onCancel)
}
