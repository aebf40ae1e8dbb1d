/*
 * Koin definition function that ignores scope and parameters and returns a new ItemsState on every
 * call.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import serviceinfo.ItemsState

internal object ServiceStoreFactory : (Scope, ParametersHolder) -> ItemsState {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ItemsState {
        return ItemsState()
    }
}
