package app.language2

import reactivesingle.Single

interface LanguageFlowProvider {
    /**
     * Emits a single state holding the language list.
     */
    fun languages(params: LanguageEvent): Single<LanguageDataState>
}
