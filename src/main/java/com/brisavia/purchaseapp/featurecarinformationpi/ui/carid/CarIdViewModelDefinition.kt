/*
 * Koin definition for CarIdViewModel: the caller-supplied EvaluationParams come first, and the
 * other six constructor arguments are resolved by type from the scope.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carid

import app.carid.CarIdViewModel
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarIdViewModelDefinition : Function2<Scope, ParametersHolder, CarIdViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarIdViewModel {
        // Uses only the first parameter, which must be an EvaluationParams.
        val (evaluationParams: EvaluationParams) = parameters
        return CarIdViewModel(
            evaluationParams,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
