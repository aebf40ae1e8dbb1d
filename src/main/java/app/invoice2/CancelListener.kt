/*
 * Turns cancelling a dialog into a call of onDateSelected with null, meaning no date was picked.
 */
package app.invoice2

import android.content.DialogInterface
import datetime.DateTime

class CancelListener (val onDateSelected: (DateTime?) -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        onDateSelected(null)
    }
}
