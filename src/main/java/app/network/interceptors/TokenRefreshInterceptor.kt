/*
 * On a 401, posts the stored refresh token from getSessionId to a fixed OAuth endpoint. On success
 * it hands the new tokens to scheduleRefresh and sends the original request again. It waits on
 * openChannel before returning the 401 in two cases: when there is no refresh token or the role is
 * NONE, and when the refresh call fails. An unparsable refresh reply, or one without
 * refresh_token, access_token or user_id, makes it return the original 401 with its buffered body.
 */
package app.network.interceptors

import app.user.data.TokenPair
import app.user.data.UserRole
import app.user.data.UserService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/** [Interceptor] used to refresh the session tokens when a request fails with `401`. */
internal class TokenRefreshInterceptor(
    private val sessionRepository: UserService,
    private val gson: Gson,
) : Interceptor {
  private val refreshTokenUrl: String = "https://api.vendor.example/v1/auth/oauth/token"

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)

    if (response.code != HTTP_UNAUTHORIZED) {
      return response
    }

    val refreshToken = sessionRepository.getSessionId()
    val role = sessionRepository.getRole()

    if (refreshToken == null || role == UserRole.NONE) {
      sessionRepository.openChannel("RefreshTokenInterceptor").blockingAwait()
      return response
    }

    // Reading the body closes it, so the 401 body is copied into memory here, and this copy is
    // what every fallback path returns.
    val contentDup = response.body?.use { body ->
      body.string().toResponseBody(body.contentType())
    }

    val requestBody = MultipartBody.Builder().run {
      setType(MultipartBody.FORM)
      addFormDataPart("refresh_token", refreshToken)
      addFormDataPart("grant_type", "refresh_token")
      // The client_id is the role's enum name in lower case; NONE never gets here because of the
      // check above.
      addFormDataPart("client_id", role.name.lowercase())
      build()
    }

    val request2 = Request.Builder().run {
      url(
          try {
            refreshTokenUrl.toHttpUrl()
          } catch (e: IllegalArgumentException) {
            null
          }!!)
      post(requestBody)
    }

    val response2 = chain.proceed(request2.build())
    if (!response2.isSuccessful) {
      // The failed refresh response is closed before falling back, so its connection is released.
      response2.close()
      sessionRepository.openChannel("RefreshTokenInterceptor").blockingAwait()
      return response.replaceResponseBody(contentDup)
    }

    val responseContent = requireNotNull(response2.body).string()

    val result = try {
      gson.fromJson(responseContent, JsonObject::class.java)
    } catch (e: JsonParseException) {
      null
    }
    if (result == null) {
      return response.replaceResponseBody(contentDup)
    }

    // A missing field makes the lookup return null, caught by these
    // checks.
    val newRefreshToken = result["refresh_token"]?.asString
    if (newRefreshToken == null) {
      return response.replaceResponseBody(contentDup)
    }

    val newAccessToken = result["access_token"]?.asString
    if (newAccessToken == null) {
      return response.replaceResponseBody(contentDup)
    }

    val userId: Long? = result["user_id"]?.asLong
    if (userId == null) {
      return response.replaceResponseBody(contentDup)
    }

    sessionRepository.scheduleRefresh(TokenPair(newAccessToken, newRefreshToken), userId, true)
    // The original request is sent only once more after the new tokens are stored; this call does
    // not refresh again.
    return chain.proceed(request)
  }

  /**
   * Creates a new response with the same basic information as this response, but with a new
   * [responseBody].
   */
  private fun Response.replaceResponseBody(responseBody: ResponseBody?): Response {
    // Lets the fallback paths return a response whose body can still be read after the original
    // was consumed.
    return this.newBuilder().body(responseBody).build()
  }
}
