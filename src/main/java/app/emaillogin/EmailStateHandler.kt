/*
 * Maps each authentication state to a command on the login view model: Initial confirms the email,
 * Loading marks the auth type as loading, and Failed cancels.
 */
package app.emaillogin

import app.login.AuthState
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginCommand
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginViewModel

class EmailStateHandler(
    private val loginViewModel: LoginViewModel
) : (AuthState) -> Unit {

    override fun invoke(authState: AuthState) = when (authState) {
        AuthState.Initial -> loginViewModel.dispatch(LoginCommand.ConfirmEmail)
        AuthState.Loading -> loginViewModel.dispatch(LoginCommand.AuthTypeLoading)
        AuthState.Failed -> loginViewModel.dispatch(LoginCommand.Cancel)
    }
}
