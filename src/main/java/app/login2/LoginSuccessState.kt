package app.login2

import app.auth3.LoginData
import app.login.AuthState

object LoginSuccessState : (LoginData) -> AuthState {
  override fun invoke(it: LoginData): AuthState {
    return AuthState.Failed.instance
  }
}
