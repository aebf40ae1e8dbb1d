package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.inspection.ui.Scope
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import injection.ParametersHolder
import qualifier.QualifierFactory

/**
 * Builds the view model from six scope lookups; several share the same raw type, so the qualifier
 * names are what tell them apart and their order must match the constructor.
 */
object VinViewModelInitializer : (Scope, ParametersHolder) -> VinViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VinViewModel {
        return VinViewModel(scope.getDependency(null, ObservableUseCase::class, QualifierFactory.named("VinUseCase")),
            scope.getDependency(null, ObservableUseCase::class, QualifierFactory.named("GetVinUseCase")),
            scope.getDependency(null, ExecutorTask::class, QualifierFactory.named("SaveVinUseCase")),
            scope.getDependency(null, ExecutorTask::class, QualifierFactory.named("CarDetailsHostNavUseCase")),
            scope.getDependency(null, AcceptBidAction::class, null),
            scope.getDependency(null, ObservableUseCase::class, QualifierFactory.named("StartInspectionNavSubscribe")))
    }
}
