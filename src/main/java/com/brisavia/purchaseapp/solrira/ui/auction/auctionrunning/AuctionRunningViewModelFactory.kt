/*
 * Builds the AuctionRunningViewModel from four use cases fetched from the Koin scope, each under
 * its own named qualifier, and casts them to the type arguments the view model needs. The
 * qualifier strings must match exactly the names the use cases were bound under, or the lookup
 * finds nothing.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import auction.CalveNex
import app.bid2.AcceptBidParams
import app.bid2.BidAction
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import org.koin.core.parameter.ParametersHolder
import qualifiers.QualifierFactory
import org.koin.core.scope.Scope as Scope2
import koinscope.get
import app.search5.SearchState
import app.bid.state.AuctionState
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase

object AuctionRunningViewModelFactory : (Scope2, ParametersHolder) -> AuctionRunningViewModel {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): AuctionRunningViewModel {
        // Three of the lookups ask for ObservableUseCase, so only the qualifier name tells them
        // apart.
        val instance0: Any? = scope.get(null, ObservableUseCase::class, QualifierFactory.named("NAME_AUCTION_RUNNING_GET_USE_CASE"))
        // The cast is unchecked because generic type arguments are erased at run time, so a use
        // case with other type arguments passes here and only fails when it is used.
        val observableUseCase = instance0 as ObservableUseCase<CalveNex, AuctionState>
        val instance1: Any? = scope.get(null, ObservableUseCase::class, QualifierFactory.named("NAME_AUCTION_RUNNING__BID_USE_CASE"))
        val observableUseCase2 = instance1 as ObservableUseCase<AcceptBidParams, BidAction>
        val instance2: Any? = scope.get(null, SubscribingUseCase::class, QualifierFactory.named("OverviewRestartUseCase"))
        val subscribingUseCase = instance2 as SubscribingUseCase<OverviewRestartParams, OverviewEffect>
        val instance3: Any? = scope.get(null, ObservableUseCase::class, QualifierFactory.named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE"))
        // Constructor order is load, accept bid, restart, refresh; swapping two ObservableUseCase
        // arguments would still compile because of the erased casts.
        return AuctionRunningViewModel(observableUseCase, observableUseCase2, subscribingUseCase, (instance3 as ObservableUseCase<CalveNex, SearchState>))
    }
}
