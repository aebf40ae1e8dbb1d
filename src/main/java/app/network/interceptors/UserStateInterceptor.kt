/*
 * After each response, passes the x-wkda-user-state header to UserService.setSessionToken. Because
 * the default is an empty string, the call happens even when the header is absent.
 */
package app.network.interceptors

import app.user.data.UserService
import okhttp3.Interceptor
import okhttp3.Response

/** [Interceptor] used to update the `UserService` on [Response]s. */
internal class UserStateInterceptor(private val sessionRepository: UserService) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)

    response.header("x-wkda-user-state", "")?.let(sessionRepository::setSessionToken)

    return response
  }
}
