/*
 * Holds a dialog and its dismiss callback, which defaults to doing nothing.
 */
package dialogs

class DialogState {
    var dialog: androidx.appcompat.app.AlertDialog? = null
    var onDismiss: () -> Unit = NoOpCallback
}

private object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
