/*
 * Koin definition that creates a LanguageStateReducer with no dependencies; the languages module
 * registers it as a single, so one reducer is shared.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDefinition : Function2<Scope, ParametersHolder, LanguageStateReducer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageStateReducer {
        return LanguageStateReducer()
    }
}
