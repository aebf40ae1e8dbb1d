/*
 * Turns a login error into an AuthState: InvalidGrantError gives Initial, every other throwable
 * gives Loading.
 */
package app.login2

import app.auth.InvalidGrantError
import app.login.AuthState

object LoginErrorMapper : (Throwable) -> AuthState {
  override fun invoke(error: Throwable): AuthState {
    val result: AuthState
    if (error is InvalidGrantError) {
      result = AuthState.Initial
    } else {
      result = AuthState.Loading
    }
    return result
  }
}
