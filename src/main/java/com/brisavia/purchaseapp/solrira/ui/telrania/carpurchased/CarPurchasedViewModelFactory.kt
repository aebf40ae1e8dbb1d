/*
 * Koin definition for CarPurchasedViewModel: the first parameter, a Session, becomes the initial
 * state, and each use case is looked up by its qualifier name, so every such name must be declared
 * in a loaded module. UserTypeHolder and appDispatchers are resolved unqualified, the former from
 * the single that CarPurchasedModuleDefinition registers.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import session.Session

object CarPurchasedViewModelFactory : (Scope, ParametersHolder) -> CarPurchasedViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CarPurchasedViewModel {
        val (args: Session) = params

        return CarPurchasedViewModel(
            initialState = args,
            useCase = scope.get(named("CarPurchasedUseCase")),
            userTypeHolder = scope.get(),
            submitToTelraNiaUseCase = scope.get(named("NAME_VOLVO_AUCTION_SUBMIT_USE_CASE")),
            overviewRestartUseCase = scope.get(named("OverviewRestartUseCase")),
            submitSummaryUseCase = scope.get(named("SubmitSummaryUseCase")),
            volvoChannelNamesUseCase = scope.get(named("NAME_VOLVO_AUCTION_CHANNEL_NAME_USE_CASE")),
            appDispatchers = scope.get()
        )
    }
}
