package app.network.interceptors

import com.google.gson.JsonArray
import io.reactivex.subjects.BehaviorSubject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import lqa.status.AccessStatus
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * [Interceptor] used to parse `errors` embedded in the LQA server response and to report `403`
 * responses.
 */
internal class LqaErrorInterceptor(private val lqaErrorChannel: BehaviorSubject<AccessStatus>) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)

    // A 403 means the user lacks the role, except for CreateVideo operations and video uploads.
    if (response.code == HttpURLConnection.HTTP_FORBIDDEN) {
      if (response.request.headers["X-APOLLO-OPERATION-NAME"] != "CreateVideo") {
        val type = response.request.body?.contentType()?.type
        if (type != "video") {
          lqaErrorChannel.onNext(AccessStatus.USER_WITHOUT_ROLE)
        }
      }
    }

    // Extract the content before closing the response body.
    val content = response.body?.use { it.string() } ?: ""

    // Regenerate the body properly because we just closed the previous one.
    val body = content.toResponseBody(response.body?.contentType())

    try {
      val result = JsonParser.parseString(content)
      if (result.asJsonObject.has("errors")) {
        val errors = result.asJsonObject["errors"]
        if (errors is JsonArray) {
          // Message strings not matching a known AccessStatus are ignored.
          val resolvedErrors = errors
              .map { it.asJsonObject["message"]?.asString }
              .mapNotNull { error ->
                when (error) {
                  AccessStatus.BANNED.status -> AccessStatus.BANNED
                  AccessStatus.DISABLED.status -> AccessStatus.DISABLED
                  AccessStatus.BLOCKED.status -> AccessStatus.BLOCKED
                  AccessStatus.INVALID.status -> AccessStatus.INVALID
                  else -> null
                }
              }
          // Only the first recognised status is sent, in the order the server listed them.
          resolvedErrors.firstOrNull()?.let { lqaErrorChannel.onNext(it) }
        }
      }
    } catch (e: JsonParseException) {
      // Don't propagate the error since we only use it to find specific errors.
    } catch (e: IllegalStateException) {
      // Don't propagate the error since we only use it to find specific errors.
    }

    return response.newBuilder().body(body).build()
  }
}
