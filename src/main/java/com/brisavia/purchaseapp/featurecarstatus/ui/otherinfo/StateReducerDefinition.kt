/*
 * Koin definition that ignores the scope and parameters and creates a new StateReducer on each
 * call.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateReducerDefinition : Function2<Scope, ParametersHolder, StateReducer> {

    override fun invoke(scope: Scope, params: ParametersHolder): StateReducer =
        StateReducer()
}
