/*
 * Builds the FlowViewModel for mediaModule, resolving SetMediaValueUseCase as the picked-item use
 * case. Each named qualifier must be registered in the scope or creation throws.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.media

import flow.ui.FlowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object MediaViewModelFactory : (Scope, ParametersHolder) -> FlowViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FlowViewModel {
        return FlowViewModel(
            getFlowModelUseCase = scope.get(qualifier = named("GetFlowModelUseCase")),
            setPickedItemUseCase = scope.get(qualifier = named("SetMediaValueUseCase")),
            navigateUseCase = scope.get(qualifier = named("FlowManagerNavigateUseCase")),
            savedStateHandle = scope.get()
        )
    }
}
