/*
 * Routes a click to one of two actions chosen by an integer type. The target is held untyped so
 * that one listener class can serve both a fragment and a dialog.
 */
package talnetec.ui

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.CreateTalneTecFragment
import app.inspection.destinations.ShowCarInfoFragmentDestination
import offerdialog.OfferSetDialog

class SwitchClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 treats target as CreateTalneTecFragment; any other value treats it as
        // OfferSetDialog, and a mismatched target throws ClassCastException.
        when (type) {
            0 -> {
                val fragment = target as CreateTalneTecFragment
                // Nothing happens when the fragment has no navController; otherwise navigation
                // goes to car info with the args' ids.
                fragment.navController?.navigate(
                    ShowCarInfoFragmentDestination(
                        fragment.args.inspectionId,
                        fragment.args.userId
                    )
                )
            }
            else -> {
                val viewHolder = target as OfferSetDialog
                // The dialog's listener runs before the dialog is dismissed.
                viewHolder.listener()
                viewHolder.dialog?.dismiss()
            }
        }
    }
}
