/*
 * Request parameter carrying the user's notification permission choice to be saved.
 */
package app.notification

data class SaveNotificationPermissionStatusParam(
  val isNotificationAllowed: Boolean
)
