/*
 * Builds a TelraVikUseCase from the scope's BidFetcher and Executor, passed in that order;
 * parameters given at lookup are ignored, so callers cannot vary the instance.
 */
package app.di13

import app.solrira.telravik.TelraVikUseCase
import auction.state.BidFetcher
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuctionStoreFactory : (Scope, ParametersHolder) -> TelraVikUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelraVikUseCase {
        val bidFetcher = scope.get<BidFetcher>()
        val executor = scope.get<Executor>()
        val telraVikUseCase = TelraVikUseCase(bidFetcher, executor)
        return telraVikUseCase
    }
}
