package app.notification

/**
 * Wraps the single permission flag passed to saveNotificationPermission.
 */
internal data class SaveNotificationPermissionStatusParam(
  val isNotificationAllowed: Boolean
)
