/*
 * Adds a fixed wa_key query parameter to requests not tagged with DefinitionHolder. It also sets a
 * Bearer Authorization header from UserService.getUserAgent when the request needs one. A request
 * needs one when its URL contains pav3-gateway, when it targets the purchase API host, or when its
 * first Authorization header is empty.
 */
package app.network.interceptors

import network.UploadRequestTag as DefinitionHolder
import app.user.data.UserService
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class AuthorizationInterceptor(private val userSessionRepository: UserService) : Interceptor {
  /**
   * Removing before adding leaves exactly one Authorization header.
   */
  private val authHeaderAction = {
    preparedUrl: Request.Builder ->
    preparedUrl.removeHeader("Authorization").addHeader(
        "Authorization", "Bearer ${userSessionRepository.getUserAgent()}")
    preparedUrl
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val requestBuilder = request.newBuilder()

    // Requests tagged with a [DefinitionHolder] are sent without the `wa_key` query parameter.
    if (request.tag(DefinitionHolder::class.java) == null) {
      val url =
          request.url.newBuilder().addQueryParameter("wa_key", "YOUR_WA_KEY").build()
      requestBuilder.url(url)
    }

    // These checks read the original URL, before wa_key is appended.
    val requestUrl = request.url.toString()
    val isLqa = requestUrl.contains("pav3-gateway")
    val isPurchaseApi = requestUrl.startsWith("https://api.dalritro.example")
    val requiresAuth =
        isLqa || isPurchaseApi || request.headers.values("Authorization").firstOrNull()?.isEmpty() == true

    // The header is only replaced when a token is stored; otherwise the request goes out
    // unchanged.
    val preparedBuilder = if (requiresAuth && !userSessionRepository.getUserAgent().isNullOrBlank()) {
      val token = authHeaderAction(requestBuilder)
      token
    } else {
      requestBuilder
    }

    val preparedRequest = preparedBuilder.build()
    return chain.proceed(preparedRequest)
  }
}
