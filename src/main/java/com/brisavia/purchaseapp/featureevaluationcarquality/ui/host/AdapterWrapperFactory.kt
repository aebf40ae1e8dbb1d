/*
 * Koin definition lambda that builds a ProgressPresenter around a HighlightsHelper resolved from
 * the same scope, so a HighlightsHelper definition must be reachable there.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import velravio.HighlightsHelper
import velravio.ProgressPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unchecked_cast")
object AdapterWrapperFactory : (Scope, ParametersHolder) -> ProgressPresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProgressPresenter {
        return ProgressPresenter(scope.get<HighlightsHelper>())
    }
}
