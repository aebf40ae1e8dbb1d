/*
 * Factory function that ignores its scope and parameters and returns a new EvaluationsStateMapper
 * each time it is invoked.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object StateHolderFactory : (Scope2, ParametersHolder) -> EvaluationsStateMapper {
    override fun invoke(scope: Scope2, params: ParametersHolder): EvaluationsStateMapper =
        EvaluationsStateMapper()
}
