/*
 * Submits the fragment's credentials on click, then hides the keyboard from the clicked view if
 * one is given.
 */
package app.emaillogin

import android.view.View
import app.util2.hideKeyboard
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.EmailLoginFragment

class EmailViewClickAction(
    private val emailLoginFragment: EmailLoginFragment
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        emailLoginFragment.submitCredentials()
        view?.hideKeyboard()
    }
}
