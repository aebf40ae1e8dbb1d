/*
 * A Callable that POSTs a prebuilt multipart body to the token endpoint through the owner's client
 * and blocks until the response returns. It runs only when its ObservableFromCallable is
 * subscribed.
 */
package app.auth2

import app.auth2.AuthApiClient.Companion.toUrl
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.Callable

class TokenCall(private val owner: AuthApiClient, private val requestBody: MultipartBody) : Callable<Response> {
    override fun call(): Response {
        return FirebasePerfOkHttpClient.execute(owner.okHttpClient.newCall(Request.Builder().url("https://api.inspection.example/v1/auth/oauth/token".toUrl()).post(requestBody).build()))
    }

}
