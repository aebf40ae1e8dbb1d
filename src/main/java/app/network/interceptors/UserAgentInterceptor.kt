/*
 * Sets the User-Agent header on every request to the fixed string supplied, replacing any existing
 * value. The method and body pass through unchanged.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** [Interceptor] used to add the user-agent to all [Request]s. */
internal class UserAgentInterceptor(private val userAgent: String) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    val requestDecorated =
        request
            .newBuilder()
            .apply {
              header("User-Agent", userAgent)
              method(request.method, request.body)
            }
            .build()

    return chain.proceed(requestDecorated)
  }
}
