/*
 * Koin-style factory function that ignores its scope and parameters and builds a new StateMapper
 * on each call.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateMapperFactory : (Scope, ParametersHolder) -> StateMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = StateMapper()
}
