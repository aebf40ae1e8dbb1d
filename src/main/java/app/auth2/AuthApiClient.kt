/*
 * Implements AuthApi on one OkHttpClient, sending every request through FirebasePerfOkHttpClient.
 * The login methods only build work: each wraps a Callable in an ObservableFromCallable, which
 * runs the request when subscribed. The password form goes to TokenCall and the code params go to
 * CodeLoginCall. fetchAuthType suspends on an enqueued call, while fetchConfig runs synchronously.
 * The companion holds the endpoints and the toUrl extension that TokenCall imports.
 */
package app.auth2

import app.auth2.model.LoginParams
import app.common.CodeLoginCall
import app.di14.CallResponseCallback
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import io.reactivex.internal.operators.observable.ObservableFromCallable
import java.net.URL

/**
 * okHttpClient is public because TokenCall builds its request from owner.okHttpClient.
 */
class AuthApiClient(
    val okHttpClient: OkHttpClient,
    private val gson: Gson
) : AuthApi {

    override fun loginWithCode(params: LoginParams.CodeParams): ObservableFromCallable<Response> {
        // RxJava invokes CodeLoginCall once for each subscription.
        return ObservableFromCallable(CodeLoginCall(this, params))
    }

    override fun loginWithPassword(params: LoginParams.PasswordParams): ObservableFromCallable<Response> {

        // client_id is "admin" when isAdmin is true and "merchant" otherwise.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("username", params.username)
            .addFormDataPart("password", params.password)
            .addFormDataPart("grant_type", "password")
            .addFormDataPart("client_id", if (params.isAdmin) "admin" else "merchant")
            .build()
        // Nothing is sent here; the request goes out only when the returned ObservableFromCallable invokes TokenCall.
        return ObservableFromCallable(TokenCall(this, body))
    }

    override suspend fun fetchAuthType(type: String): Response {
        // The type replaces %s, so "sso" gives .../auth/type/sso.
        val url = ENDPOINT_AUTH_TYPE.format(type)
        val call = okHttpClient.newCall(
            Request.Builder()
                .url(url.toHttpUrlOrNull()?.newBuilder()?.build()?.toUrl() ?: URL(ENDPOINT_AUTH_TYPE))
                .method("GET", null)
                .build()
        )
        // The same callback is registered for cancellation, so cancelling the coroutine reaches
        // the object holding the enqueued call.
        return suspendCancellableCoroutine { continuation ->
            val callback = CallResponseCallback(call, continuation)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }
    }

    override fun fetchConfig(): Response {
        // This blocks the calling thread until the response arrives.
        return FirebasePerfOkHttpClient.execute(
            okHttpClient.newCall(
                Request.Builder()
                    .url(ENDPOINT_FETCH_CONFIG.toHttpUrlOrNull()?.toUrl() ?: URL(ENDPOINT_FETCH_CONFIG))
                    .method("GET", null)
                    .build()
            )
        )
    }

    companion object {

        private const val ENDPOINT_FETCH_CONFIG =
            "https://api.inspection.example/v1/config/app_android_inspection-production.json"

        private const val ENDPOINT_AUTH_TYPE =
            "https://api.inspection.example/v1/pav3-web-app/api/auth/type/%s"

        // Falls back to the token endpoint when the string is not a valid HTTP URL.
        @JvmStatic
        fun String.toUrl(): URL {
            return this.toHttpUrlOrNull()?.newBuilder()?.build()?.toUrl()
                ?: URL("https://api.inspection.example/v1/auth/oauth/token")
        }

    }

}
