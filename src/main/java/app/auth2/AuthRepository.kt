/*
 * Login calls return lazy Rx chains that turn a Response into a LoginResult. fetchAuthType
 * suspends until it yields a TokenResponse.
 */
package app.auth2

import app.auth2.model.LoginParams
import app.auth2.model.LoginResult
import app.auth2.model.TokenResponse
import okhttp3.Response
import io.reactivex.internal.operators.observable.ObservableMap

internal interface AuthRepository {

    fun loginWithCode(params: LoginParams.CodeParams):
        ObservableMap<Response, LoginResult>

    fun loginWithPassword(params: LoginParams.PasswordParams):
        ObservableMap<Response, LoginResult>

    suspend fun fetchAuthType(type: String): TokenResponse
}
