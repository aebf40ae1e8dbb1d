/*
 * Returns the login result unchanged, as the code-login map step.
 */
package app.login2

import app.auth2.model.LoginResult

object LoginDataIdentity2 : (LoginResult) -> LoginResult {
  override fun invoke(loginData: LoginResult): LoginResult {
    return loginData
  }
}
