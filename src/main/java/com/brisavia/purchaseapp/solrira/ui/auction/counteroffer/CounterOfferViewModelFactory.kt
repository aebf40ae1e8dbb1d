/*
 * A Koin definition function that builds CounterOfferViewModel from its first injection parameter
 * and from dependencies resolved in the given scope. Five use cases are looked up by string
 * qualifier and the rest by type alone. Koin fails the creation if any lookup finds no matching
 * definition.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CounterOfferViewModelFactory : (
    Scope,
    ParametersHolder
) -> CounterOfferViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CounterOfferViewModel {
        // Parameter 0 must be an Int. It becomes inspectionId and is also passed on as the
        // tracker's own injection parameter.
        val carId = params.elementAt<Int>(0, Int::class)

        return CounterOfferViewModel(
            inspectionId = carId,
            getCounterOfferDataUseCase = scope.get(
                qualifier = named("NAME_GET_COUNTER_OFFER_DATA_USE_CASE")
            ),
            overviewRestartUseCase = scope.get(qualifier = named("OverviewRestartUseCase")),
            refreshAuctionUseCase = scope.get(qualifier = named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")),
            acceptCounterOfferUseCase = scope.get(qualifier = named("NAME_ACCEPT_COUNTER_OFFER_USE_CASE")),
            rejectCounterOfferUseCase = scope.get(qualifier = named("NAME_REJECT_COUNTER_OFFER_USE_CASE")),
            reRunAuctionUseCase = scope.get(),
            priceViewDataMapper = scope.get(),
            tracker = scope.get { parametersOf(carId) },
            checkEltaTorUseCase = scope.get(),
            resolveAuctionUseCase = scope.get()
        )
    }
}
