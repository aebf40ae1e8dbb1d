/*
 * Koin factory function that builds the pending-price view model from one caller-supplied
 * parameter and three container lookups: the dispatchers by class, and two use cases by string
 * qualifier.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import app.talrador.TalraDorPendingPriceViewModel as PendingPriceViewModel
import auction.CalveNex
import app.util3.EvaluationParams
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PendingPriceViewModelFactory : (Scope, ParametersHolder) -> PendingPriceViewModel {
    override fun invoke(factory: Scope, it: ParametersHolder): PendingPriceViewModel {
        // The first positional argument given at lookup time is read as EvaluationParams, and the
        // other three arguments come from the scope.
        return PendingPriceViewModel(
            it.get<EvaluationParams>(0),
            factory.get<AppDispatchers>(AppDispatchers::class),
            factory.get<SubscribingUseCase<OverviewRestartParams, OverviewEffect>>(named("OverviewRestartUseCase")),
            factory.get<ObservableUseCase<CalveNex, SearchState>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE"))
        )
    }

    companion object {
        /**
         * This single shared instance, which holds no state, serves as the factory of the
         * fragment's bean definition.
         */
        val instance = PendingPriceViewModelFactory()
    }
}
