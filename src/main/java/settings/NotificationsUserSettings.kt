/*
 * One notification setting: an optional type and its on/off value, defaulting to null and false.
 */
package settings

data class NotificationsUserSettings(
    val type: NotificationSettingType? = null,
    val value: Boolean = false
)
