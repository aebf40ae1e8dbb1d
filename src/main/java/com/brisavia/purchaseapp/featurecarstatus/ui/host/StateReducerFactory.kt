/*
 * Creates a new HostStateReducer on every call for dependency injection; it needs nothing from the
 * scope or parameters.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StateReducerFactory : Function2<Scope, ParametersHolder, HostStateReducer> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HostStateReducer {
        return HostStateReducer()
    }
}
