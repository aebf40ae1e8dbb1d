/*
 * Koin definition that builds a TranslationsHolder, resolving its one dependency from the scope
 * and ignoring parameters.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.notification

import notification.TranslationsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TranslationsSingleFactory: (Scope, ParametersHolder) -> TranslationsHolder = { scope, _ ->
    TranslationsHolder(scope.get())
}
