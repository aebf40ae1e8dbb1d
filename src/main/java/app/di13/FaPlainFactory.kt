/*
 * Returns the app.auction.mapping ResolveAuctionUseCase object unchanged and ignores both
 * arguments, so each call gives one shared instance.
 */
package app.di13

import app.auction.mapping.ResolveAuctionUseCase

object FaPlainFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ResolveAuctionUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): ResolveAuctionUseCase {
        return ResolveAuctionUseCase
    }
}
