/*
 * Returns an error element's message string, or throws IllegalStateException when it is missing.
 */
package app.network.interceptors

import com.google.gson.JsonElement

internal object ErrorMessageSelector : (JsonElement) -> String {
  override fun invoke(jsonObject: JsonElement): String =
    (jsonObject.asJsonObject["message"] ?: throw IllegalStateException("No message field")).asString
}
