/*
 * Builds a VinViewModel for the DI container. It takes the branch id from the call parameters and
 * resolves the use cases from the scope, two of them by name.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import dependencies.Scope2
import parameters.ParametersHolder
import qualifiers.named

class VinViewModelFactory : (Scope2, ParametersHolder) -> VinViewModel {

    override fun invoke(scope: Scope2, params: ParametersHolder): VinViewModel {
        // Destructuring reads the first parameter as an Int, so callers must pass the branch id
        // first.
        val (branchId: Int) = params
        return VinViewModel(
            branchId = branchId,
            submitVin = scope.get(named("SubmitVinUseCase")),
            checkEltaTorUseCase = scope.get(),
            startInspectionUseCase = scope.get(named("StartInspectionNavSend")),
            checkViewEvaluationEnabledUseCase = scope.get(),
            getBranchUseCase = scope.get(),
        )
    }

    companion object {
        val instance = VinViewModelFactory()
    }
}
