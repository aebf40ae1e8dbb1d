/*
 * Koin definition that ignores scope and parameters and creates a new dependency-free HostStore
 * per invocation.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import hoststore.HostStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val StateDefinition: (Scope, ParametersHolder) -> HostStore
    get() = { _, _ ->
        HostStore()
    }
