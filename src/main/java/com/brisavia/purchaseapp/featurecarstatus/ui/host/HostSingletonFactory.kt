/*
 * A Koin definition that ignores its scope and parameters and builds a new HostRouter; the module
 * registers it as a single.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import evaluationmenu.HostRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HostSingletonFactory : Function2<Scope, ParametersHolder, HostRouter> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HostRouter {
        return HostRouter()
    }
}
