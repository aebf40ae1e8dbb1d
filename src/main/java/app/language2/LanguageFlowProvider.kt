/*
 * Supplies the language list as a Single holding one LanguageDataState.
 */
package app.language2

import io.reactivex.Single

interface LanguageFlowProvider {
    fun languages(params: LanguageEvent): Single<LanguageDataState>
}
