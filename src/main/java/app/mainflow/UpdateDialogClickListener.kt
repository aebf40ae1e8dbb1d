/*
 * Runs the given callback on any dialog button click, whichever button was pressed.
 */
package app.mainflow

import android.content.DialogInterface

internal class UpdateDialogClickListener(
    private val updateCallback: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        updateCallback()
    }
}
