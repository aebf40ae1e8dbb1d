/*
 * Authentication state: Idle, or Success carrying the resulting AuthType.
 */
package auth

sealed class AuthResult {
    object Idle : AuthResult()

    data class Success(val authType: AuthType) : AuthResult()
}
