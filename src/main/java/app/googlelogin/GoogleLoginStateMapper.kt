/*
 * Maps AuthState.Failed to Idle and every other AuthState to a new Error instance.
 */
package app.googlelogin

import app.base.StateMapper
import app.login.AuthState

class GoogleLoginStateMapper : StateMapper<AuthState, GoogleLoginState> {
    override fun map(dataState: AuthState): GoogleLoginState{
        return if (dataState is AuthState.Failed) {
            GoogleLoginState.Idle
        } else {
            GoogleLoginState.Error()
        }
    }
}
