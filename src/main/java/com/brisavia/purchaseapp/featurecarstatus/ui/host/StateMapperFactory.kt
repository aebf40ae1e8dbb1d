/*
 * Creates a new DataStateMapper on every call for dependency injection; it needs nothing from the
 * scope or parameters.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StateMapperFactory : Function2<Scope, ParametersHolder, DataStateMapper> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DataStateMapper {
        return DataStateMapper()
    }
}
