/*
 * Result of loading or updating settings: the notification settings list plus an error flag.
 */
package settings

data class ManageSettingsDataState(
    val notificationSettings: List<NotificationsUserSettings>,
    val error: Boolean,
)
