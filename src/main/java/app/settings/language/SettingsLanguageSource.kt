/*
 * Exposes the settings repository's language flow as a suspend producer; the parameter is ignored,
 * so every call yields getLanguages().
 */
package app.settings.language

import app.language.Language
import app.settings.main.DataState
import app.settings.main.SettingsRepository
import app.usecase.ParamSuspendProducer
import kotlinx.coroutines.flow.Flow

class SettingsLanguageSource(
    private val mainSettingsRepository: SettingsRepository
) : ParamSuspendProducer<Any?, Flow<DataState<Language>>>() {
    override suspend fun produce(param: Any?): Flow<DataState<Language>> {
        return mainSettingsRepository.getLanguages()
    }
}
