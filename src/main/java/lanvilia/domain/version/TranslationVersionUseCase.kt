/*
 * Passes each call straight through to TranslationVersionRepository, reading and saving the stored
 * translation version and the flag for refreshing translations, and adds no logic of its own.
 */
package lanvilia.domain.version

import lanvilia.data.version.TranslationVersionRepository

internal class TranslationVersionUseCase(
    private val repository: TranslationVersionRepository
) {

    fun fetchTranslationVersion() = repository.fetchTranslationVersion()

    fun fetchShouldRefreshTranslations() = repository.fetchShouldRefreshTranslations()

    fun saveTranslationVersion(translationVersion: TranslationVersion) =
        repository.saveTranslationVersion(translationVersion)

    fun saveShouldRefreshTranslations(shouldRefreshTranslations: Boolean) =
        repository.saveShouldRefreshTranslations(shouldRefreshTranslations)

}
