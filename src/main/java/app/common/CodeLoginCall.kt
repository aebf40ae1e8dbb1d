/*
 * Posts an authorization-code grant as a multipart form through the owner's OkHttp client, with
 * Firebase Performance timing the request, and hands back the raw Response.
 */
package app.common

import app.auth2.AuthApiClient
import app.auth2.AuthApiClient.Companion.toUrl
import app.auth2.model.LoginParams
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.Callable

/**
 * Exchanges a server auth code for tokens at the same token endpoint the password login uses.
 */
class CodeLoginCall(private val owner: AuthApiClient, private val params: LoginParams.CodeParams) : Callable<Response> {
    /**
     * Runs synchronously on the calling thread; the caller owns the returned Response and must
     * close its body.
     */
    override fun call(): Response {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("code", params.code)
            .addFormDataPart("grant_type", "authorization_code")
            .addFormDataPart("client_id", "merchant")
            .build()
        // An HTTP error status still comes back as a Response; only transport failures throw here.
        return FirebasePerfOkHttpClient.execute(owner.okHttpClient.newCall(Request.Builder().url("https://api.inspection.example/v1/auth/oauth/token".toUrl()).post(body).build()))
    }
}
