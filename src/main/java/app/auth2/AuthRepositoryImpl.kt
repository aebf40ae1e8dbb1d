/*
 * Adapts AuthApi results with the injected mappers. Each login method feeds the API's
 * ObservableFromCallable into an ObservableMap that maps through loginMapper, via a ref class and
 * FunctionMapper. So both the request and the mapping run only on subscribe. fetchAuthType awaits
 * the response, then applies authTypeMapper directly.
 */
package app.auth2

import app.auth2.model.LoginParams
import app.auth2.model.LoginResult
import app.auth2.model.TokenResponse
import app.domain.ListMapper
import okhttp3.Response
import io.reactivex.internal.operators.observable.ObservableMap

internal class AuthRepositoryImpl(
    private val networkManager: AuthApi,
    private val loginMapper: ListMapper<Response, LoginResult>,
    private val authTypeMapper: (Response) -> TokenResponse,
) : AuthRepository {

    override fun loginWithCode(params: LoginParams.CodeParams): ObservableMap<Response, LoginResult> {
        return ObservableMap(networkManager.loginWithCode(params), FunctionMapper(LoginMapperRef(loginMapper)))
    }

    override fun loginWithPassword(params: LoginParams.PasswordParams): ObservableMap<Response, LoginResult> {
        return ObservableMap(networkManager.loginWithPassword(params), FunctionMapper(AuthTypeMapperRef(loginMapper)))
    }

    override suspend fun fetchAuthType(type: String) = authTypeMapper(networkManager.fetchAuthType(type))

}
