/*
 * Koin definition lambda that builds a fresh HighlightsHelper on each call and uses neither the
 * scope nor the passed parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import velravio.HighlightsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unchecked_cast")
object AdapterFactory : (Scope, ParametersHolder) -> HighlightsHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HighlightsHelper {
        return HighlightsHelper()
    }
}
