/*
 * Builds a PickViewModel for Koin. It fetches three use cases by name from the resolving scope, in
 * the order the constructor takes them.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.cancelablemultipick

import telritix.PickViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FlowViewModelFactory : (Scope, ParametersHolder) -> PickViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PickViewModel {
        return PickViewModel(
            scope.get(named("GetFlowModelUseCase")),
            scope.get(named("SetCancelableMultiValueUseCase")),
            scope.get(named("FlowManagerNavigateUseCase")),
        )
    }
}
