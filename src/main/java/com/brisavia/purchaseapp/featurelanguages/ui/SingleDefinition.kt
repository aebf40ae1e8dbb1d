package com.brisavia.purchaseapp.featurelanguages.ui

/**
 * Each call creates a fresh reducer; the module binds it as a singleton.
 */
object SingleDefinition : Function2<yi0.b_2, vi0.a_2, LanguageStateReducer> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): LanguageStateReducer {
        return LanguageStateReducer()
    }
}
