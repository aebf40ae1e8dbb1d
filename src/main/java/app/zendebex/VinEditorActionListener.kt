/*
 * Handles the keyboard Done action on the VIN field. It validates the VIN, then submits it
 * directly when the navigation args carry a walking customer, and otherwise runs the EltaTor check
 * through ManualEntryLambda.
 */
package app.zendebex

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.hideKeyboard
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.SubmitVinClickHandler

class VinEditorActionListener(private val fragment: StartNewInspectionVinFragment) : TextView.OnEditorActionListener  {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val diScope = StartNewInspectionVinFragment.diModule
        // Only Done is consumed and hides the keyboard; other actions return false and go to the
        // default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            val customer = fragment.navArgs.customer
            if (customer != null) {
                fragment.validateVinThen(SubmitVinClickHandler(fragment))
            } else {
                fragment.validateVinThen(ManualEntryLambda(fragment))
            }
            hideKeyboard(view)
            true

        } else false
    }
}
