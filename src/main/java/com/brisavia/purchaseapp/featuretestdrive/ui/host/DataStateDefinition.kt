/*
 * Koin definition lambda that ignores scope and parameters and returns a fresh HostCommandReducer
 * per invocation.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DataStateDefinition: (Scope, ParametersHolder) -> HostCommandReducer
    get() = { _, _ ->
        HostCommandReducer()
    }
