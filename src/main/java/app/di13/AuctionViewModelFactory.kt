/*
 * Creates an AuctionViewModel from a RefreshAuctionExecutor, a CarStatusRepository and an
 * AuctionWatcher, each resolved from the scope Koin passes in.
 */
package app.di13

import app.auction4.AuctionViewModel
import app.auction4.AuctionWatcher
import app.auction.refresh.RefreshAuctionExecutor
import carstatus.CarStatusRepository
import carstatus.CombinedCarStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AuctionViewModelFactory : (Scope, ParametersHolder) -> AuctionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuctionViewModel {
        val auctionExecutor = scope.get<RefreshAuctionExecutor>()
        // This uses the CombinedCarStatusRepository qualifier, not the RemoteCarStatusRepository
        // one AuctionRefreshUseCaseFactory uses, so the two consumers get separate repository
        // bindings.
        val repository = scope.get<CarStatusRepository>(named<CombinedCarStatusRepository>())
        val auctionWatcher = scope.get<AuctionWatcher>()
        val auctionViewModel = AuctionViewModel(auctionExecutor, repository, auctionWatcher)
        return auctionViewModel
    }
}
