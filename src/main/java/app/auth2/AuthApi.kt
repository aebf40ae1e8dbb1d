package app.auth2

import app.auth2.model.LoginParams
import okhttp3.Response
import io.reactivex.internal.operators.observable.ObservableFromCallable

/**
 * Login calls come back wrapped in ObservableFromCallable for the caller to run; the fetch calls hit the network
 * directly.
 */
interface AuthApi {

    fun loginWithCode(
        params: LoginParams.CodeParams
    ): ObservableFromCallable<Response>

    fun loginWithPassword(
        params: LoginParams.PasswordParams
    ): ObservableFromCallable<Response>

    suspend fun fetchAuthType(
        type: String,
    ): Response

    fun fetchConfig(): Response
}
