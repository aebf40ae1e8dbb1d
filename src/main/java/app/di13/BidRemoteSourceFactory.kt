/*
 * Creates an AcceptBidTask from a BidRepository and an Executor; the constructor takes the
 * repository first, unlike factories that pass the executor first.
 */
package app.di13

import app.auction4.AcceptBidTask
import app.auction4.AuctionActionRepository
import app.bid.data.BidRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BidRemoteSourceFactory : (Scope, ParametersHolder) -> AcceptBidTask {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AcceptBidTask {
        val executor = scope.get<Executor>()
        // Only the AuctionActionRepository qualifier separates this from the BidRepository that
        // AuctionModuleHolder binds under named<AcceptBidRepositoryImpl>(); both lookups request
        // the same type.
        val auctionActionRepository = scope.get<BidRepository>(named<AuctionActionRepository>())
        val acceptBidTask = AcceptBidTask(auctionActionRepository, executor)
        return acceptBidTask
    }
}
