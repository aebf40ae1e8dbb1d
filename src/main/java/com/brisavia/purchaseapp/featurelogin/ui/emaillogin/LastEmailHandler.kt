/*
 * Forwards an emitted email string to the view model as RenderLastLoggedInUserEmail.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

class LastEmailHandler(private val viewModel: LoginViewModel) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.dispatch(LoginCommand.RenderLastLoggedInUserEmail(email))
    }
}
