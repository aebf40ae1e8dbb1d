/*
 * Applies a successful login to the session that LoginRepositoryImpl holds. It schedules a token
 * refresh with the new access and refresh tokens, stores the user uuid when one is present, and
 * sets the client type to merchant.
 */
package app.login2

import app.auth2.model.LoginResult
import app.user.data.TokenPair
import app.user.data.UserRole

class LoginSuccessHandler(private val owner: LoginRepositoryImpl) : (LoginResult) -> Unit {
    override fun invoke(loginData: LoginResult) {
        this.owner.userSessionRepository.scheduleRefresh(
            tokenPair = TokenPair(
                loginData.accessToken,
                loginData.refreshToken
            ),
            expires = loginData.userId,
            markLoggedIn = false
        )
        // The user's uuid is only stored when the login response provides one.
        loginData.userUuid?.let { this.owner.userMetaDataRepository.uuid = it }
        this.owner.userMetaDataRepository.clientType = UserRole.MERCHANT
    }
}
