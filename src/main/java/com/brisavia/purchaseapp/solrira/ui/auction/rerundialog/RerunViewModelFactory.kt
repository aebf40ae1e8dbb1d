/*
 * Creates RerunDialogViewModel for Koin, resolving its use cases and saved-state handle by type.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RerunViewModelFactory : Function2<Scope, ParametersHolder, RerunDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RerunDialogViewModel {
        return RerunDialogViewModel(
                getExpectedPriceUseCase = scope.get(),
                sellerInfoUseCase = scope.get(),
                getConfidenceUseCase = scope.get(),
                publishPriceAcceptedUseCase = scope.get(),
                fenvoVioUseCase = scope.get(),
                inspectionTracker = scope.get { parameters },
                calviRelTracker = scope.get { parameters },
                savedStateHandle = scope.get()
        )
    }
}
