/*
 * Koin definition that builds the view model from two scope lookups: the use case under a string
 * qualifier and the mapper under the DataStateMapper type qualifier; the passed parameters are
 * unused.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import app.base.StateMapper
import app.domain.ObservableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecDetailsParams

object ViewModelFactory : (Scope, ParametersHolder) -> OverviewTalneTecViewModel {
    /**
     * Either lookup fails at resolution if no matching qualified definition is registered; the
     * mapper qualifier matches the one registered in the fragment's diModule.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        OverviewTalneTecViewModel(
            useCase = scope.get<ObservableUseCase<TalneTecDetailsParams, TalneTecDetailsDataState>>(
                named("FetchPIOverviewTalneTecDetailsUseCase")
            ),
            stateMapper = scope.get<StateMapper<TalneTecDetailsDataState, TalneTecState>>(
                named<DataStateMapper>()
            )
        )
}
