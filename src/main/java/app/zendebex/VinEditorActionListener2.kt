/*
 * Keyboard action listener for the VIN screen: on Done it submits the unformatted VIN and plate
 * text, then hides the keyboard.
 */
package app.zendebex

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.hideKeyboard
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment

internal class VinEditorActionListener2(private val fragment: VinFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true marks Done as consumed; any other action returns false so the system
        // handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitVin(
                fragment.binding?.vinField?.getUnFormattedVinText() ?: "",
                fragment.binding?.licensePlateField?.text
            )
            hideKeyboard(view)
            return true
        }
        return false
    }
}
