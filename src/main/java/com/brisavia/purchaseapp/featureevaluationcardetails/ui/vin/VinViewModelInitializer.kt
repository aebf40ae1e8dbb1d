/*
 * Builds VinViewModel entirely from scope lookups and ignores the parameter holder.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.parameter.ParametersHolder

object VinViewModelInitializer : (Scope, ParametersHolder) -> VinViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VinViewModel {
        // The arguments are positional. The three ObservableUseCase lookups and the two
        // ExecutorTask lookups differ only in their named qualifiers, so a wrong name puts the
        // wrong use case into that constructor slot.
        return VinViewModel(scope.getDependency(null, ObservableUseCase::class, named("VinUseCase")),
            scope.getDependency(null, ObservableUseCase::class, named("GetVinUseCase")),
            scope.getDependency(null, ExecutorTask::class, named("SaveVinUseCase")),
            scope.getDependency(null, ExecutorTask::class, named("CarDetailsHostNavUseCase")),
            scope.getDependency(null, VinReducer::class, null),
            scope.getDependency(null, ObservableUseCase::class, named("StartInspectionNavSubscribe")))
    }
}
