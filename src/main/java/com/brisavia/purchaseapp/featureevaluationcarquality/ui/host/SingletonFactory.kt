/*
 * Koin definition lambda that returns a new HostReducer on every call; scope and parameters are
 * unused.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unchecked_cast")
object SingletonFactory : (Scope, ParametersHolder) -> HostReducer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HostReducer {
        return HostReducer()
    }
}
