package com.brisavia.purchaseapp.featurelanguages.ui

import language.LanguageAdapter
import app.language2.LanguageStore

/**
 * The adapter is built around a LanguageStore resolved from the same scope.
 */
object AdapterDefinition : Function2<yi0.b_2, vi0.a_2, LanguageAdapter> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): LanguageAdapter {
        return LanguageAdapter(scope.a(null, LanguageStore::class, null) as LanguageStore)
    }
}
