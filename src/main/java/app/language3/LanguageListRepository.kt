package app.language3

import app.language.Language
import app.language2.LanguageDataState
import app.language2.LanguageFlowProvider
import app.language2.LanguageEvent
import io.reactivex.Observable

class LanguageListRepository : LanguageFlowProvider {

    /**
     * Emits every Language enum value, in declaration order, as a single item.
     */
    override fun languageFlow(params: LanguageEvent): Observable<LanguageDataState> =
        Observable.just(LanguageDataState(Language.values().asList()))
}
