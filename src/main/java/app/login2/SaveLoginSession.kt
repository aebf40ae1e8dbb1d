/*
 * Runs as a side effect on each code-login result: schedules a refresh of the new token pair and
 * records the user's uuid and ADMIN client type.
 */
package app.login2

import app.auth2.model.LoginResult
import app.user.data.TokenPair
import app.user.data.UserRole

class SaveLoginSession(private val loginRepository: app.login2.LoginRepositoryImpl) : (LoginResult) -> Unit {
  override fun invoke(value: LoginResult) {
    val sessionRepository = loginRepository.userSessionRepository
    val tokenPair = TokenPair(value.accessToken, value.refreshToken)
    val tokenExpiry = value.userId
    sessionRepository.scheduleRefresh(tokenPair, tokenExpiry, false)
    val uuid = value.userUuid
    // A null uuid keeps whatever uuid was stored.
    if (uuid != null) {
      loginRepository.userMetaDataRepository.uuid = uuid
    }
    loginRepository.userMetaDataRepository.clientType = UserRole.ADMIN
  }
}
