/*
 * Closes the given dialog, and serves as the accept-bid dialog's cancel action.
 */
package bid2

import androidx.appcompat.app.AlertDialog

class DismissDialogAction(private val dialog: AlertDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
