/*
 * Reads notification permission state, decides whether to prompt, and saves the device token and
 * the user's choice.
 */
package app.notification

interface NotificationPermissionRepository {
  val permissionState: NotificationPermissionDataState
  val isNotificationAllowed: Boolean
  suspend fun isPromptRequired(): Boolean
  suspend fun updateDeviceToken(token: String?)
  suspend fun saveNotificationPermission(params: SaveNotificationPermissionStatusParam)
}
