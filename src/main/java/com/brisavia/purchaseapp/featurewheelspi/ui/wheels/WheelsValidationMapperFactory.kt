/*
 * Koin definition that creates a new WheelsValidationStateMapper on each call and ignores the
 * scope and parameters.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

internal object WheelsValidationMapperFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, WheelsValidationStateMapper> {
    override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder) = WheelsValidationStateMapper()
}
