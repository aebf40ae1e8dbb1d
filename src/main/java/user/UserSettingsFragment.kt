package user

/**
 * Holds one required Notifications object, which is a __typename plus the notification flags.
 */
data class UserSettingsFragment(
  val notifications: Notifications,
) {
  data class Notifications(
    val __typename: String,
    val notificationsUserSettingsFragment: NotificationsUserSettingsFragment,
  )
}
