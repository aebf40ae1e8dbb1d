/*
 * A Koin-style definition function that ignores both the scope and the parameters and builds a
 * fresh VinReducer on each call.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VinReducerFactory : (Scope, ParametersHolder) -> VinReducer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VinReducer {
        return VinReducer()
    }
}
