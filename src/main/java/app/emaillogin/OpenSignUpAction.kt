/*
 * Opens the sign-up page by starting a view intent for the URL in a string resource, through the
 * fragment.
 */
package app.emaillogin

import android.content.Intent
import android.net.Uri
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.EmailLoginFragment

class OpenSignUpAction(
    private val emailLoginFragment: EmailLoginFragment
) : () -> Unit {

    override fun invoke() {
        // requireContext throws if the fragment is detached. startActivity throws
        // ActivityNotFoundException if no app can handle the URL.
        emailLoginFragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    emailLoginFragment.requireContext().getString(
                        R.string.auto1_sign_up_url
                    )
                )
            )
        )
    }
}
