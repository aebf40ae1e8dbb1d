/*
 * Handles editor actions from the email field. Action id 6 submits the fragment's credentials,
 * hides the keyboard and returns true to consume the event. Any other id returns false.
 */
package app.emaillogin

import android.view.KeyEvent
import android.widget.TextView
import app.util2.hideKeyboard
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.EmailLoginFragment

class EmailEditorActionListener(
    private val emailLoginFragment: EmailLoginFragment
) : TextView.OnEditorActionListener {
    companion object {
        private const val KEYBOARD_CHECK_ACTION = 6
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean = when (actionId) {
        KEYBOARD_CHECK_ACTION -> {
            emailLoginFragment.submitCredentials()
            // This throws if the callback arrives without a view.
            textView!!.hideKeyboard()
            true
        }
        else -> false
    }
}
