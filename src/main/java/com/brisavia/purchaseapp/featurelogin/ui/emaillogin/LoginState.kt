/*
 * Screen states that LoginStateReducer produces and LoginViewModel publishes. Implementing
 * UiMarker lets each one be held as the base view model's state type.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import app.base.UiMarker

sealed class LoginState: UiMarker {
    object InitialState: LoginState()
    object LoggingInState: LoginState()
    object DismissedState: LoginState()
    object ShowSsoLoginState: LoginState()
    object ShowEmailLoginState: LoginState()
    object LoadingLastEmailState: LoginState()
    object LoginErrorState: LoginState()
    object AuthTypeLoadingState: LoginState()
    object EmptyEmailState: LoginState()
    object InvalidEmailState: LoginState()
    object EmptyPasswordState: LoginState()
    object SsoLoginState: LoginState()
    object EmailLoginState: LoginState()
    data class LastLoggedInUserEmailState(val email: String) : LoginState(){
        /**
         * Replaces the data class default, so for email x it prints
         * LAST_LOGGED_IN_USER_EMAIL(email=x).
         */
        override fun toString(): String {
            return "LAST_LOGGED_IN_USER_EMAIL(email=$email)"
        }
    }
}
