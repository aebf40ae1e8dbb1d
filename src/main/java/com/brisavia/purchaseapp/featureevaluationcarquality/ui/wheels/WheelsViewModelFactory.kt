/*
 * Koin definition that builds WheelsViewModel from thirteen dependencies taken from the given
 * scope, eleven of them by string qualifier. The passed parameters are unused.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object WheelsViewModelFactory : Function2<Scope, ParametersHolder, WheelsViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WheelsViewModel {
        // Arguments are positional, so their order must match the constructor. Each qualifier must
        // be registered or resolution fails, and the two unqualified lookups resolve by type
        // alone.
        return WheelsViewModel(
            scope.get(named("GetWheelsUseCase")),
            scope.get(named("SubmitWheelsUseCase")),
            scope.get(named("SaveWheelsUseCase")),
            scope.get(named("UpdateWheelUseCase")),
            scope.get(named("CopyWheelsUseCase")),
            scope.get(named("UpdateWheelDOTUseCase")),
            scope.get(named("AddExtraWheelsUseCase")),
            scope.get(named("RemoveExtraWheelsUseCase")),
            scope.get(named("OverviewItemSendResult")),
            scope.get(named("TiresAndBrakesNavUseCase")),
            scope.get(),
            scope.get(named("NAME_VALIDATION_USECASE")),
            scope.get(),
        )
    }
}
