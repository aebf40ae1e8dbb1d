/*
 * Koin definition function that supplies a TalneTecMapper, constructing a new one per invocation
 * without reading the scope or parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import app.daltenix.TalneTecMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EvreVoDependencyFactory : (Scope, ParametersHolder) -> TalneTecMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TalneTecMapper {
        return TalneTecMapper()
    }
}
