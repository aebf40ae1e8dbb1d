/*
 * Supplies every Language value, in declaration order, as one LanguageDataState, whatever event it
 * is given.
 */
package app.language3

import app.language.Language
import app.language2.LanguageDataState
import app.language2.LanguageFlowProvider
import app.language2.LanguageEvent
import io.reactivex.Single

class LanguageListRepository : LanguageFlowProvider {

    override fun languages(params: LanguageEvent): Single<LanguageDataState> =
        Single.just(LanguageDataState(Language.values().asList()))
}
