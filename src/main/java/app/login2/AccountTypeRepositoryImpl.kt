/*
 * Resolves an email address to its authentication type by asking AuthRepository and matching the
 * returned type name against AuthType. When the lookup throws, it reports Idle instead of an
 * error.
 */
package app.login2

import app.auth2.AuthRepository
import auth.AuthResult
import auth.AuthType
import auth.Authenticator

internal class AccountTypeRepositoryImpl(private val restClient: AuthRepository) : Authenticator {
    override suspend fun authenticate(emailAddress: String): AuthResult {
        return try {
            val authTypeResponse = restClient.fetchAuthType(emailAddress)
            AuthResult.Success(
                AuthType.values().find {
                    it.name == authTypeResponse.type
                } ?: AuthType.PASSWORD_LOGIN
            )
        } catch (e: Exception) {
            AuthResult.Idle
        }
    }
}
