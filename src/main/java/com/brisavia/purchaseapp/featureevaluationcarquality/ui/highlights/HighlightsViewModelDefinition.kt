/*
 * Creates a DamagesViewModel from six dependencies, each resolved from the given Koin scope by a
 * string qualifier; the passed parameters are not used.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import app.damage.highlights.DamagesViewModel
import org.koin.core.qualifier.qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HighlightsViewModelDefinition :
    Function2<Scope, ParametersHolder, DamagesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DamagesViewModel {
        // Arguments are passed by position, so their order must match the constructor's; a
        // qualifier with no binding in the scope makes get throw.
        return DamagesViewModel(
            scope.get(qualifier("VelraVioHighlightSubscribeUseCase")),
            scope.get(qualifier("VelraVioAddHighlightUseCase")),
            scope.get(qualifier("VelraVioRemoveHighlightUseCase")),
            scope.get(qualifier("VelraVioConfirmHighlightsUseCase")),
            scope.get(qualifier("OverviewItemSendResult")),
            scope.get(qualifier("SetNonSavedDataScreenUseCase"))
        )
    }
}
