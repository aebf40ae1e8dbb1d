package app.network.interceptors

import analytics2.AnalyticsDependencies
import com.brisavia.purchaseapp.commonui.api.ServerErrorException
import com.google.gson.JsonArray
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * [Interceptor] used to report errors returned from the network.
 *
 * `200` and `401` responses are only reported when their body contains an `errors` array.
 */
internal class ErrorResponseInterceptor(private val exceptionReporter: AnalyticsDependencies) : Interceptor {
  /**
   * Reports every non-200/401 code; 200 and 401 only when the body has an errors array.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())

    // Buffer the response body before it is closed, then re-create it.
    val buffer: Pair<String, ResponseBody?> =
        response.body?.use { responseBody ->
          val string = responseBody.string()
          string to string.toResponseBody(responseBody.contentType())
        } ?: ("" to null)
    val content = buffer.first
    val body = buffer.second

    val code = response.code
    val traceId = response.header("x-b3-traceid", "")

    when (code) {
      HTTP_OK, HTTP_UNAUTHORIZED -> {
        try {
          // Non-object or unparsable bodies throw and are silently skipped.
          val result = JsonParser.parseString(content).asJsonObject
          if (result.has("errors")) {
            val errorsArray = result.getAsJsonArray("errors")
            val errorMessage =
                appendMissingMutations(errorsArray.joinToString(transform = ErrorMessageSelector), errorsArray)
            exceptionReporter.report(ServerErrorException(code.toString(), traceId, errorMessage))
          }
        } catch (e: JsonParseException) {
          // Don't report the error.
        } catch (e: IllegalStateException) {
          // Don't report the error.
        }
      }
      else -> {
        exceptionReporter.report(ServerErrorException(code.toString(), traceId, null))
      }
    }

    return response.newBuilder().body(body).build()
  }

  /**
   * Appends the `missingMutations` of an `INCOMPLETE_INSPECTION` error to [message], if there are
   * any.
   */
  private fun appendMissingMutations(message: String, errors: JsonArray): String {
    // Only the first message is checked, so missingMutations is appended only when
    // INCOMPLETE_INSPECTION comes first.
    if (!message.startsWith("INCOMPLETE_INSPECTION")) {
      return message
    }

    val incompleteError =
        errors.firstOrNull { it.asJsonObject["message"].asString == "INCOMPLETE_INSPECTION" }
    val missingMutations =
        incompleteError?.asJsonObject?.get("missingMutations")?.asJsonArray?.joinToString { it.asString }

    if (missingMutations == null) {
      return message
    }

    return buildString {
      append(message)
      // Produces e.g. "INCOMPLETE_INSPECTION MissingMutations = x, y".
      append(" MissingMutations = ")
      append(missingMutations)
    }
  }
}
