/*
 * Makes the keyboard's Done action behave like the search button: it validates the VIN with
 * VinSubmitParamsLambda as the submit step, then hides the keyboard.
 */
package vin.ui.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.KeyboardHelper as SharedHelpers
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment

class VinEditorActionListener(
    private val fragment: VinFragment,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.validateVin(VinSubmitParamsLambda(fragment))
            SharedHelpers.hideKeyboard(view)
            // Returning true marks Done as handled; any other action returns false, so the default
            // handling still runs.
            return true
        }

        return false
    }
}
