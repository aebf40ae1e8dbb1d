/*
 * Koin definition that builds a LanguageAdapter around the LanguageStore resolved from the calling
 * scope; the parameters are ignored.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import language.LanguageAdapter
import app.language2.LanguageStore

object AdapterDefinition : Function2<Scope, ParametersHolder, LanguageAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageAdapter {
        return LanguageAdapter(scope.get<LanguageStore>(LanguageStore::class))
    }
}
