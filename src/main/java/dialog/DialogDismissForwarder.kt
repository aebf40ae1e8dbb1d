/*
 * Passes each dismissal to the owner's current dismissListener, read at dismiss time, if it is
 * set.
 */
package dialog

import android.content.DialogInterface

class DialogDismissForwarder(private val owner: DialogBuilder) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        owner.dismissListener?.onDismiss(dialog)
    }
}
