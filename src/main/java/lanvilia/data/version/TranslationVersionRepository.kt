/*
 * Stores the translation version numbers and a refresh flag in SharedPreferences. The two version
 * numbers are written and read together under separate keys. The refresh flag is stored on its own
 * and reads false until it is saved.
 */
package lanvilia.data.version

import android.content.SharedPreferences
import lanvilia.domain.version.TranslationVersion

private const val KEY_APP_VERSION = "KEY_APP_VERSION"
private const val KEY_TRANSLATIONS_VERSION = "KEY_TRANSLATIONS_VERSION"
private const val KEY_SHOULD_REFRESH_TRANSLATIONS = "KEY_SHOULD_REFRESH_TRANSLATIONS"

/**
 * Returned for either version when nothing has been saved yet, so a fresh install reads
 * TranslationVersion(-1, -1).
 */
private const val UNDEFINED = -1

class TranslationVersionRepository(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Both values go into one edit, and apply commits them asynchronously without blocking the
     * caller.
     */
    fun saveTranslationVersion(translationVersion: TranslationVersion) =
        sharedPreferences.edit()
            .putInt(KEY_APP_VERSION, translationVersion.appVersion)
            .putInt(KEY_TRANSLATIONS_VERSION, translationVersion.translationsVersion)
            .apply()

    fun fetchTranslationVersion(): TranslationVersion =
        with(sharedPreferences) {
            TranslationVersion(
                getInt(KEY_APP_VERSION, UNDEFINED),
                getInt(KEY_TRANSLATIONS_VERSION, UNDEFINED)
            )
        }

    fun fetchShouldRefreshTranslations(): Boolean = sharedPreferences.getBoolean(KEY_SHOULD_REFRESH_TRANSLATIONS, false)

    fun saveShouldRefreshTranslations(shouldRefreshTranslations: Boolean) =
        sharedPreferences.edit()
            .putBoolean(KEY_SHOULD_REFRESH_TRANSLATIONS, shouldRefreshTranslations)
            .apply()
}
