/*
 * Click handler that dismisses the owning OfferSetDialog's alert, if one exists.
 */
package offerdialog

import android.view.View

class DismissClickListener(val owner: OfferSetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dialog?.dismiss()
    }

}
