/*
 * Dispatches LoginError to the view model for any exception it receives.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

class LoginFailureHandler(private val viewModel: LoginViewModel) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        viewModel.dispatch(LoginCommand.LoginError)
    }
}
