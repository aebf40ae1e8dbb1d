/*
 * Login inputs: either email and password with an admin flag, or a Google server auth code.
 */
package app.login

sealed class LoginParams {

    data class EmailLoginParams(val email: String, val password: String, val isLoggedAsAdmin: Boolean = false) : LoginParams()

    data class GoogleLoginParams(val serverAuthCode: String, val email: String? = null) : LoginParams()

}
