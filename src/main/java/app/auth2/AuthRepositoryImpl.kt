package app.auth2

import app.auth2.model.LoginParams
import app.auth2.model.LoginResult
import app.auth2.model.TokenResponse
import app.domain.ListMapper
import okhttp3.Response
import xf0.b0_2

internal class AuthRepositoryImpl(
    private val networkManager: AuthApi,
    private val loginMapper: ListMapper<Response, LoginResult>,
    private val authTypeMapper: (Response) -> TokenResponse,
) : AuthRepository {

    override fun loginWithCode(params: LoginParams.CodeParams): b0_2<Response, LoginResult> {
        // The t_2 result is paired with its mapper, so mapping happens only once the call runs.
        return b0_2(networkManager.loginWithCode(params), FunctionMapper(LoginMapperRef(loginMapper)))
    }

    override fun loginWithPassword(params: LoginParams.PasswordParams): b0_2<Response, LoginResult> {
        // AuthTypeMapperRef wraps the same loginMapper, so password and code logins map
        // identically.
        return b0_2(networkManager.loginWithPassword(params), FunctionMapper(AuthTypeMapperRef(loginMapper)))
    }

    /**
     * Suspends during the request, then maps the raw response to a TokenResponse.
     */
    override suspend fun fetchAuthType(type: String) = authTypeMapper(networkManager.fetchAuthType(type))

}
