package app.auth2

import app.auth2.model.LoginParams
import okhttp3.Response
import xf0.t_2

/**
 * Login calls come back wrapped in t_2 for the caller to run; the fetch calls hit the network
 * directly.
 */
interface AuthApi {

    fun loginWithCode(
        params: LoginParams.CodeParams
    ): t_2<Response>

    fun loginWithPassword(
        params: LoginParams.PasswordParams
    ): t_2<Response>

    suspend fun fetchAuthType(
        type: String,
    ): Response

    fun fetchConfig(): Response
}
