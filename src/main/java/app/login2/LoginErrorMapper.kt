package app.login2

import app.auth.InvalidGrantError
import app.login.AuthState

object LoginErrorMapper : (Throwable) -> AuthState {
  override fun invoke(error: Throwable): AuthState {
    val result: AuthState
    if (error is InvalidGrantError) {
      result = AuthState.Initial.instance
    } else {
      result = AuthState.Loading.instance
    }
    return result
  }
}
