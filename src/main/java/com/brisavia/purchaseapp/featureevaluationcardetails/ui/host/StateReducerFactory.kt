/*
 * Koin-style factory function that ignores its scope and parameters and returns a fresh
 * StateReducer each time.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateReducerFactory : (Scope, ParametersHolder) -> StateReducer {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = StateReducer()
}
