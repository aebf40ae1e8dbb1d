/*
 * Runs the given callback on any dialog button click, whichever button.
 */
package host

import android.content.DialogInterface

class CancelClickListener(val cancelCallback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        cancelCallback()
    }
}
