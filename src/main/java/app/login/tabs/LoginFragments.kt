/*
 * Gathers the login modules of the host, Google and email login fragments into one list, kept in
 * that order.
 */
package app.login.tabs

import app.googlelogin.GoogleLoginFragment
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.EmailLoginFragment
import com.brisavia.purchaseapp.featurelogin.ui.host.HostLoginFragment

object LoginFragments {
    val loginFragments = listOf(
        HostLoginFragment.loginModule,
        GoogleLoginFragment.loginModule,
        EmailLoginFragment.emailLoginModule,
    )
}
