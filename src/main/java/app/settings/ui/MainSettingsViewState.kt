package app.settings.ui

/**
 * All four fields default to null, so a new state shows no language.
 */
data class MainSettingsViewState(
    val selectedLanguage: String? = null,
    val selectedLanguageCode: String? = null,
    val selectedLanguageCodeForUrl: String? = null,
    val showingNotificationDialog: Boolean? = null
)
