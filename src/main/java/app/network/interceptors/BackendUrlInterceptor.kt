package app.network.interceptors

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the backend that the `backend.url` setting (a system property) names, keeping
 * path and query: the start command and the tests point it at the replacement server in stubs/server.
 * Without the setting requests go out unchanged. Added last, so the other interceptors see the code's hosts.
 */
class BackendUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty("backend.url")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
