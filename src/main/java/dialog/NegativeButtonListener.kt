/*
 * Calls the builder's negativeListener with BUTTON_NEGATIVE, then dismisses only if dismissOnClick
 * is set. The dismiss listener stays set, so it still fires.
 */
package dialog

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

class NegativeButtonListener(
    private val owner: DialogBuilder,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.negativeListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        if (owner.dismissOnClick) {
            dialog.dismiss()
        }
    }
}
