/*
 * Maps authentication states from the Google login to view-model commands: Initial requests SSO
 * login, Loading marks the auth type as loading, and Failed cancels. It differs from
 * EmailStateHandler only in the Initial case.
 */
package app.emaillogin

import app.login.AuthState
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginCommand
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginViewModel

class EmailTypedStateHandler(
    private val loginViewModel: LoginViewModel
) : (AuthState) -> Unit {

    override fun invoke(authState: AuthState) = when (authState) {
        is AuthState.Initial -> loginViewModel.dispatch(LoginCommand.SsoLogin)
        is AuthState.Loading -> loginViewModel.dispatch(LoginCommand.AuthTypeLoading)
        AuthState.Failed -> loginViewModel.dispatch(LoginCommand.Cancel)
    }
}
