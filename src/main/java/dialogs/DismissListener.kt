/*
 * Forwards a dialog's dismissal to the constructor callback; the no-argument call resolves to that
 * lambda.
 */
package dialogs

import android.content.DialogInterface

class DismissListener(private val onDismiss: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        this.onDismiss()
    }
}
