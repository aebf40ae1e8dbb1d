/*
 * Click handler whose kind picks the target: KIND_CLOSE treats it as an AuctionPriceDialog, any
 * other kind as a ClearableField, so a mismatched target throws ClassCastException.
 */
package dialogs

import android.view.View
import app.widget.ClearableField

class DialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            KIND_CLOSE -> {
                val dialog = target as AuctionPriceDialog
                dialog.onDismiss()
                dialog.dialog?.dismiss()
            }
            else -> {
                val dialog = target as ClearableField
                val input = dialog.input
                // Without an input view nothing is cleared and onCleared is not called.
                if (input != null) {
                    input.text?.clear()
                    dialog.onCleared()
                }
            }
        }
    }

    companion object {
        const val KIND_CLOSE = 0
    }
}
