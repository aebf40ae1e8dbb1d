/*
 * Builds a LocalAuctionRunningRepository from two scope-resolved dependencies. Because it is
 * internal, the factory can only be referenced within its own Kotlin module.
 */
package app.di13

import auction.data.LocalAuctionRunningRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

internal object OfferRepositoryFactory2: Function2<Scope2, ParametersHolder, LocalAuctionRunningRepository> {
    
    override fun invoke(scope: Scope2, params: ParametersHolder): LocalAuctionRunningRepository {
        // Each resolve takes its type from the constructor position it fills.
        return LocalAuctionRunningRepository(
            scope.resolve(),
            scope.resolve())
    }
}
