/*
 * Koin definition function that ignores scope and parameters and returns a new ServiceStateReducer
 * on every call.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReducerFactory : (Scope, ParametersHolder) -> ServiceStateReducer {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceStateReducer {
        return ServiceStateReducer()
    }
}
