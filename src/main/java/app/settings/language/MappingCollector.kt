package app.settings.language

import app.language.Language
import app.settings.main.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each language received from upstream into a [DataState] and forwards it to [delegate].
 */
class MappingCollector<T>(
    private val delegate: FlowCollector<DataState<Language>>,
    private val repository: LanguageSettingsRepository
) : FlowCollector<T> {
    /**
     * The unchecked cast to Language throws ClassCastException for any other T; repository is
     * never used here.
     */
    override suspend fun emit(value: T) {
        delegate.emit(DataState(value as Language))
    }
}
