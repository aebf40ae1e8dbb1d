/*
 * Koin definition that builds the tires-and-brakes host view model from its scope. It resolves the
 * use case bound under the name NAME_TIRES_AND_BRAKES_HOST_USECASE, the reducer and the
 * SavedStateHandle. Each must be registered in the scope, or resolution fails when the view model
 * is created.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import androidx.lifecycle.SavedStateHandle
import app.domain.ObservableUseCase
import app.dordetix.TiresAndBrakesHostDataState
import app.dordetix.TiresAndBrakesDordeTix
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TiresAndBrakesHostViewModelFactory : (Scope, ParametersHolder) -> TiresAndBrakesHostViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): TiresAndBrakesHostViewModel {
        return TiresAndBrakesHostViewModel(
            scope.get<ObservableUseCase<TiresAndBrakesDordeTix, TiresAndBrakesHostDataState>>(
                named("NAME_TIRES_AND_BRAKES_HOST_USECASE")
            ),
            scope.get<TiresAndBrakesHostReducer>(),
            scope.get<SavedStateHandle>()
        )
    }

}
