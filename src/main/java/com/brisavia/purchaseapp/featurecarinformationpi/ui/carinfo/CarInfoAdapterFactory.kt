/*
 * Koin definition that ignores scope and parameters and creates a new CarInfoAdapterDelegates each
 * time it is invoked.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import app.carinfo.adapter.CarInfoAdapterDelegates
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarInfoAdapterFactory: Function2<Scope, ParametersHolder, CarInfoAdapterDelegates> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CarInfoAdapterDelegates()
}
