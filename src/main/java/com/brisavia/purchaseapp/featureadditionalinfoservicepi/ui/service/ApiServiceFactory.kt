/*
 * Koin definition function that ignores its scope and parameters and builds a new InfoItemAdapter
 * on every call.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import serviceinfo.InfoItemAdapter

internal object ApiServiceFactory : (Scope, ParametersHolder) -> InfoItemAdapter {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InfoItemAdapter {
        return InfoItemAdapter()
    }
}
