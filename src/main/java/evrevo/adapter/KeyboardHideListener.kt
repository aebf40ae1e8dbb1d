/*
 * Hides the soft keyboard and consumes the event when the editor's Done action fires. Any other
 * action returns false, which leaves it to the default handling.
 */
package evrevo.adapter

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.hideKeyboard

internal class KeyboardHideListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) : Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.hideKeyboard()
            return true
        }
        return false
    }
}
