/*
 * Commands that LoginStateReducer turns into LoginState values. LoginAsMerchant, GetAuthType and
 * LoadLastLoggedInUser also start asynchronous work.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import auth.AuthType

sealed class LoginCommand {
    data class LoginAsMerchant(val email: String, val password: String) : LoginCommand()
    data class GetAuthType(val email: String) : LoginCommand()
    data class AuthTypeSuccess(val authType: AuthType) : LoginCommand()
    object AuthTypeLoading : LoginCommand()
    object ConfirmEmail : LoginCommand()
    object Cancel : LoginCommand()
    object SsoLogin : LoginCommand()
    object LoadLastLoggedInUser : LoginCommand()
    data class RenderLastLoggedInUserEmail(val email: String) : LoginCommand()
    /**
     * A null password reduces to EmptyEmailState, and any non-null one to EmptyPasswordState.
     */
    data class InvalidUserInputData(val password: String?) : LoginCommand()
    object LoginError : LoginCommand()
}
