/*
 * Applies the price through the given lambda, then dismisses the helper's dialog if the helper
 * still holds one.
 */
package calvirel

import android.view.View
import app.decreaseprice2.ApplyPriceLambda

class ConfirmClickListener(

        private val onConfirm: ApplyPriceLambda,

        private val owner: ConfirmationDialogHelper

) : View.OnClickListener {

    override fun onClick(view: View) {

        onConfirm.invoke()

        owner.dialog?.dismiss()
    }
}
