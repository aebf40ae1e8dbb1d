/*
 * Koin definition lambda that ignores scope and parameters and builds a new HostDataStateMapper
 * per invocation.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ActionDefinition: (Scope, ParametersHolder) -> HostDataStateMapper
    get() = { _, _ ->
        HostDataStateMapper()
    }
