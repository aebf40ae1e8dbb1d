/*
 * Koin factory that builds ElectricCarConstants with no arguments, ignoring the scope and
 * parameters; ElectricCarViewModelFactory injects the result into ElectricCarViewModel.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.electriccar.ui.ElectricCarConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ElectricCarSingleFactory : (Scope, ParametersHolder) -> ElectricCarConstants {
    override fun invoke(scope: Scope, params: ParametersHolder): ElectricCarConstants {
        return ElectricCarConstants(
        )
    }
}
