package app.settings.main

import app.language.Language
import kotlinx.coroutines.flow.Flow

/**
 * Source of the settings screen's values.
 */
interface SettingsRepository {
    /** The selected language now, then each language selected later. */
    fun getLanguages(): Flow<DataState<Language>>
}
