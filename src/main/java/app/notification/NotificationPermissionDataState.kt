/*
 * Snapshot of notification permission: whether enabled, user-allowed, and whether and when to
 * prompt.
 */
package app.notification

data class NotificationPermissionDataState(
  val isNotificationEnable: Boolean,
  val isNotificationAllowedByUser: Boolean,
  val isPromptRequired: Boolean,
  val isFirstTimePrompt: Boolean,
)
