/*
 * Koin definition that builds a WheelsAdapter around the WheelsDataSource resolved unqualified
 * from the same scope; the parameters are ignored.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import presentation.WheelsAdapter
import presentation.WheelsDataSource

internal object WheelsMapperFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WheelsAdapter> {
    override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder) = WheelsAdapter(
        scope.get(WheelsDataSource::class, null)
    )
}
