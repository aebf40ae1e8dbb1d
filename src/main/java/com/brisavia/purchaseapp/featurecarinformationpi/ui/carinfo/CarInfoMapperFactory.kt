/*
 * Koin definition that ignores its inputs and returns a fresh CarInfoStateMapper per call,
 * registered under its own qualifier.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarInfoMapperFactory: Function2<Scope, ParametersHolder, CarInfoStateMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CarInfoStateMapper()
}
