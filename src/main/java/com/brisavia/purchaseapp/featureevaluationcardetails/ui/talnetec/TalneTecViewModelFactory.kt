/*
 * Koin definition that builds TalneTecViewModel from its scope. The two use cases are chosen by
 * name, the reducer, mapper and saved state are resolved by type, and the passed parameters go
 * unused.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TalneTecViewModelFactory : (Scope, ParametersHolder) -> TalneTecViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = with(scope)  {
        TalneTecViewModel(
            talneTecUseCase = get(named("TalneTecUseCase")),
            stateReducer = get(),
            viewStateMapper = get(),
            savedStateHandle = get(),
            navigatorUseCase = get(named("CarDetailsHostNavUseCase")),
        )
    }
}
