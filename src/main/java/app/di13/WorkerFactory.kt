/*
 * Koin factory that builds AuctionRunningUseCase from the scope's Executor and BidSource, each
 * resolved by type without a qualifier; the parameters holder goes unused.
 */
package app.di13

import auction.data.AuctionRunningUseCase
import app.bid.state.BidSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object WorkerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val executor: Executor = scope.get(Executor::class)
        val bidSource: BidSource = scope.get(BidSource::class)
        return AuctionRunningUseCase(executor, bidSource)
    }
}
