package app.auth2.model

/**
 * What the auth service needs for one login: a password grant or a server auth code.
 */
sealed class LoginParams {
    data class PasswordParams(val username: String, val password: String, val isAdmin: Boolean) : LoginParams()

    data class CodeParams(val code: String, val email: String? = null) : LoginParams()
}
