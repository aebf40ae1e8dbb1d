/*
 * Runs the given retry callback on any dialog button click, whichever button.
 */
package host

import android.content.DialogInterface

class RetryClickListener(val retryCallback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        retryCallback()
    }
}
