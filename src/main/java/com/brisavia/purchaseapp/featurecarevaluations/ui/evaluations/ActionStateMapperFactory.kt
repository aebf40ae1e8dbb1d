/*
 * Factory function that ignores the Koin scope and parameters and builds a new ActionStateMapper
 * each time it is invoked.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ActionStateMapperFactory : (Scope2, ParametersHolder) -> ActionStateMapper {
    override fun invoke(scope: Scope2, params: ParametersHolder): ActionStateMapper {
        return ActionStateMapper()
    }
}
