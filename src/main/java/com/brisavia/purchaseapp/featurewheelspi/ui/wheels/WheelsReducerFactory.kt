/*
 * Koin definition that creates a new WheelsStateReducer on each call, with no presenter attached
 * yet.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

internal object WheelsReducerFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WheelsStateReducer> {
    override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder) = WheelsStateReducer()
}
