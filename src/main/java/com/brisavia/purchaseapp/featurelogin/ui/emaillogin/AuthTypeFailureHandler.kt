/*
 * Turns any exception passed to it into a LoginError command on the view model.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

class AuthTypeFailureHandler(private val viewModel: LoginViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        viewModel.dispatch(LoginCommand.LoginError)
    }
}
