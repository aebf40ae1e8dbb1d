/*
 * Definition-shaped factory that returns a new DataStateMapper on every call and ignores the scope
 * and parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TopBidActionFactory : (Scope, ParametersHolder) -> DataStateMapper {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = DataStateMapper()
}
