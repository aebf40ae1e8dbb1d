package app.settings.model

import com.apollographql.apollo3.api.Optional

/**
 * What SubmitUserSettingsMutation sends: the notification flags and, when Present, the preferred
 * language code.
 */
data class SettingsMutation(
  val input: SettingsInput,
  val preferredLanguage: Optional<String?> = Optional.Absent,
)
