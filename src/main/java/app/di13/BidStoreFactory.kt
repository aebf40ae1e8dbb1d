/*
 * Builds an AuctionEndedTask from the scope's Executor and BidStateMapper; both lookups are
 * unqualified, so each needs a default binding of its type or Koin reports a missing definition.
 */
package app.di13

import app.auction4.AuctionEndedTask
import app.bid.BidStateMapper
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BidStoreFactory : (Scope, ParametersHolder) -> AuctionEndedTask {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuctionEndedTask {
        val executor = scope.get<Executor>()
        val bidStateMapper = scope.get<BidStateMapper>()
        val auctionEndedTask = AuctionEndedTask(executor, bidStateMapper)
        return auctionEndedTask
    }
}
