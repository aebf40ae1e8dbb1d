/*
 * Koin definition that builds a new TiresAndBrakesHostReducer on every call, ignoring the scope
 * and parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReducerFactory : (Scope, ParametersHolder) -> TiresAndBrakesHostReducer {

    override fun invoke(scope: Scope, params: ParametersHolder) = TiresAndBrakesHostReducer()

}
