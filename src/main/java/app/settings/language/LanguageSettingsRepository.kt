/*
 * Builds a language flow for settings: it first emits the provider's current language, then relays
 * each update from the provider's Rx update subject. Both paths wrap the language in a DataState,
 * the updates through MappingCollector.
 */
package app.settings.language

import app.language.Language
import app.language.LanguageRepository
import app.settings.main.DataState
import app.settings.main.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

class LanguageSettingsRepository(
    private val mapper: LanguageMapper,
    private val selectedLanguageProvider: LanguageRepository
) : SettingsRepository {
    override fun getLanguages(): Flow<DataState<Language>> =
        flow {
            // The current value goes out first, so collectors get a language before any update
            // arrives.
            emit(DataState(selectedLanguageProvider.getLanguage()))
            val flow = selectedLanguageProvider.updateSubject.asFlow()
            val mappingCollector = MappingCollector<Language>(
                this,
                this@LanguageSettingsRepository
            )
            flow.collect(mappingCollector)
        }
}
