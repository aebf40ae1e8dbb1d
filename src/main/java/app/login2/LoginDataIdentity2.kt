package app.login2

import app.auth3.LoginData

object LoginDataIdentity2 : (LoginData) -> LoginData {
  override fun invoke(loginData: LoginData): LoginData {
    return loginData
  }
}
