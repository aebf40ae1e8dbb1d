/*
 * Koin definition that builds a new WheelsDataSource on every call and ignores both the scope and
 * the parameters.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import presentation.WheelsDataSource

internal object WheelsDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WheelsDataSource> {
    override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder) = WheelsDataSource()
}
