/*
 * When text arrives, moves the fragment to its next step. It then clears the email field's
 * listener, but only if the binding exists.
 */
package app.emaillogin

import app.util3.StringCallback
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.EmailLoginFragment

class EmailTextListener(
    private val emailLoginFragment: EmailLoginFragment
) : StringCallback {

    override fun accept(text: String) {
        emailLoginFragment.showNextStep()
        emailLoginFragment.binding?.textFieldEmail?.setListener(null)
    }
}
