/*
 * Supplies the push token, either cached or fetched by suspending, plus an enabled flag and a
 * refresh call.
 */
package app.notification

internal interface PushTokenProvider {
  val token: String?
  val isEnabled: Boolean
  suspend fun fetchToken(): String
  fun refresh()
}
