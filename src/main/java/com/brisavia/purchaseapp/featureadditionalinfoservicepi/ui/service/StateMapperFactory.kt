/*
 * Koin definition function that ignores scope and parameters and returns a new DataStateMapper on
 * every call.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StateMapperFactory : (Scope, ParametersHolder) -> DataStateMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStateMapper {
        return DataStateMapper()
    }
}
