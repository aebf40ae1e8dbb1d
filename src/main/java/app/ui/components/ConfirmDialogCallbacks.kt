package app.ui.components

/** The confirm dialog's actions: confirming runs onConfirm, cancelling onCancel. */
class ConfirmDialogCallbacks(
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit = {},
) : ConfirmCallbacks {
    override val cancelAction: () -> Unit get() = onCancel
    override val confirmAction: () -> Unit get() = onConfirm
}
