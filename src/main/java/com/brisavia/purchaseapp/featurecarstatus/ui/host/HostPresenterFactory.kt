/*
 * Builds the host presenter for dependency injection by resolving its HostRouter from the given
 * scope; the supplied parameters are ignored.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import navigation.HostPresenter
import navigation.HostRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HostPresenterFactory : Function2<Scope, ParametersHolder, HostPresenter> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HostPresenter {
        return HostPresenter(scope.get<HostRouter>())
    }
}
