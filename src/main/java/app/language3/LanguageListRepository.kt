package app.language3

import app.language.Language
import app.language2.LanguageDataState
import app.language2.LanguageFlowProvider
import app.language2.LanguageEvent
import lf0.l_2

class LanguageListRepository : LanguageFlowProvider {

    /**
     * Emits every Language enum value, in declaration order, as a single item.
     */
    override fun languageFlow(params: LanguageEvent): l_2<LanguageDataState> =
        l_2.l(LanguageDataState(Language.values().asList()))
}
