/*
 * Dialog button listener that runs the holder's onDismiss whichever button was pressed.
 */
package dialogs

import android.content.DialogInterface

class CallbackClickListener(private val holder: DialogState) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        holder.onDismiss()
    }
}
