/*
 * Dismiss listener that runs the constructor callback, ignoring which dialog was dismissed.
 */
package dialogs

import android.content.DialogInterface

class RunningDismissListener(private val onDismiss: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onDismiss()
    }
}
