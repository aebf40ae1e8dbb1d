/*
 * Koin factory that builds an AcceptBidUseCase from the scope's unqualified Executor and from a
 * BidRepository looked up under a ClassKey of AcceptBidRepositoryImpl; the parameters holder is
 * unused.
 */
package app.di13

import auction.data.AcceptBidRepositoryImpl
import auction.data.AcceptBidUseCase
import app.bid2.BidRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.key.ClassKey
import java.util.concurrent.Executor

object ExecutorServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val executor: Executor = scope.get(Executor::class)
        val bidRepoKey = ClassKey(AcceptBidRepositoryImpl::class)
        val bidRepo: BidRepository = scope.get(BidRepository::class, bidRepoKey)
        return AcceptBidUseCase(bidRepo, executor)
    }
}
