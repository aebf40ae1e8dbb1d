/*
 * Maps an auth-type lookup result onto view model commands. Idle becomes AuthTypeLoading, and
 * Success forwards its auth type as AuthTypeSuccess.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import auth.AuthResult

class AuthTypeObserver(private val viewModel: LoginViewModel) : (AuthResult) -> Unit {
    override fun invoke(authResult: AuthResult) {
        when (authResult) {
            is AuthResult.Idle -> viewModel.dispatch(LoginCommand.AuthTypeLoading)
            is AuthResult.Success -> viewModel.dispatch(LoginCommand.AuthTypeSuccess(authResult.authType))
        }
    }

}
