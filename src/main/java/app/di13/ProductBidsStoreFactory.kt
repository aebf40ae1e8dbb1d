/*
 * Returns the app.auction.mapping ResolveAuctionUseCase object itself, creating nothing; scope and
 * parameters are ignored and every call yields the same instance.
 */
package app.di13

import app.auction.mapping.ResolveAuctionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductBidsStoreFactory : (Scope, ParametersHolder) -> ResolveAuctionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResolveAuctionUseCase {
        val resolveAuctionUseCase = ResolveAuctionUseCase
        return resolveAuctionUseCase
    }
}
