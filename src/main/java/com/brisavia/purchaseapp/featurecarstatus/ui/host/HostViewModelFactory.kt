/*
 * Builds HostViewModel for dependency injection by resolving its use case, state mapper, reducer
 * and SavedStateHandle from the scope in constructor order; the supplied parameters are ignored.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.domain.ObservableUseCase
import model.DataState
import model.NavParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HostViewModelFactory : Function2<Scope, ParametersHolder, HostViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HostViewModel {
        // The use case is looked up by its qualifier name, so only a definition registered under
        // that exact name satisfies it.
        return HostViewModel(
            scope.get<ObservableUseCase<NavParams, DataState>>(
                named("NAME_GET_CAR_STATUS_HOST_USECASE"),
            ),
            scope.get<StateMapper<DataState, HostState>>(),
            scope.get<HostStateReducer>(),
            scope.get<SavedStateHandle>(),
        )
    }
}
