/*
 * Builds the car identification view model for Koin. The first creation parameter supplies the
 * evaluation params, and every other dependency is resolved from the scope.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid

import app.carid2.CarIdViewModel
import app.carid2.calls.CarIdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CarIdViewModelDefinition : Function2<Scope, ParametersHolder, CarIdViewModel> {
    override fun invoke(
        scope: Scope,
        args: ParametersHolder,
    ): CarIdViewModel = CarIdViewModel(
        evaluationParams = args.component1(),
        mapper = scope.get(),
        executor = scope.get(
            qualifier = named("CarDetailsHostNavUseCase"),
        ),
        saveLocationUseCase = scope.get(),
        licensePlateUseCase = scope.get(),
        vinSubmitUseCase = scope.get(),
        vinValidator = scope.get(),
    )
}
