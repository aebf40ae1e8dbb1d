/*
 * Handles errors from the auth-type lookup by dispatching AuthTypeLoading to the view model.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

class LoginErrorHandler(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.dispatch(LoginCommand.AuthTypeLoading)
    }
}
