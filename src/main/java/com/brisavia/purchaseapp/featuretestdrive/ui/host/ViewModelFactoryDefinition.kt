/*
 * Koin definition that builds a HostFactory, resolving its store from the scope by type and
 * ignoring parameters.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import hoststore.HostFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ViewModelFactoryDefinition: (Scope, ParametersHolder) -> HostFactory
    get() = { scope, _ ->
        HostFactory(store = scope.get())
    }
