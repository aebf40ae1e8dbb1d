/*
 * Converts UI-side login parameters into the auth request model. Google sign-in becomes a code
 * request, and email login becomes a password request.
 */
package app.login2

import app.domain.ListMapper
import app.login.LoginParams
import app.auth2.model.LoginParams as LoginRequest

class LoginDataMapper : ListMapper<LoginParams, LoginRequest>() {
    companion object {
        /**
         * Placed on the companion so callers can map without an instance; map delegates here.
         */
        fun mapToDomain(data: LoginParams): LoginRequest {
            return when (data) {
                is LoginParams.GoogleLoginParams -> {
                    LoginRequest.CodeParams(
                        code = data.serverAuthCode,
                        email = data.email
                    )
                }
                is LoginParams.EmailLoginParams -> {
                    // The email is sent as the username, and isLoggedAsAdmin becomes isAdmin.
                    LoginRequest.PasswordParams(
                        username = data.email,
                        password = data.password,
                        isAdmin = data.isLoggedAsAdmin
                    )
                }
            }
        }
    }
    override fun map(input: LoginParams) = mapToDomain(input)
}
