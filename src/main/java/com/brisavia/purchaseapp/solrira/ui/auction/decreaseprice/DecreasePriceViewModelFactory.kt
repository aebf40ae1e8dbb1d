/*
 * Builds DecreasePriceViewModel from the dependency scope, fetching both use cases by name. The
 * passed parameters are ignored.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import app.domain.ObservableUseCase
import org.koin.core.parameter.ParametersHolder
import soltetia.DecreaseExpectedPriceParams
import soltetia.DecreasePriceResult
import pricing.GetNordeToDataState
import qualifiers.QualifierFactory
import org.koin.core.scope.Scope as Scope2
import koinscope.get

object DecreasePriceViewModelFactory : Function2<Scope2, ParametersHolder, DecreasePriceViewModel> {
    override fun invoke(scope: Scope2, params: ParametersHolder): DecreasePriceViewModel {
        // Both lookups pass the same erased ObservableUseCase class, so only the qualifier name
        // tells the two use cases apart.
        val decreasePriceUseCase =
            scope.get<ObservableUseCase<DecreaseExpectedPriceParams, DecreasePriceResult>>(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("NAME_DECREASE_PRICE_USE_CASE")
            )

        // Resolves the use case that maps an Int to a GetNordeToDataState.
        val nordeToUseCase =
            scope.get<ObservableUseCase<Int, GetNordeToDataState>>(
                null,
                ObservableUseCase::class,
                QualifierFactory.named("GetNordeToUseCase")
            )

        // Constructor order matters here: the price decrease use case comes first, then the
        // NordeTo one.
        return DecreasePriceViewModel(decreasePriceUseCase, nordeToUseCase)
    }
}
