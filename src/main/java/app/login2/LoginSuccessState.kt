/*
 * Ignores the login result and always returns AuthState.Failed.
 */
package app.login2

import app.auth2.model.LoginResult
import app.login.AuthState

object LoginSuccessState : (LoginResult) -> AuthState {
  override fun invoke(it: LoginResult): AuthState {
    return AuthState.Failed
  }
}
