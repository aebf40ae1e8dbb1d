/*
 * Creates an AuctionRefreshUseCase around the unqualified BidRepository from the calling scope,
 * the same lookup that the other two BidRepository-backed factories perform.
 */
package app.di13

import app.auction5.AuctionRefreshUseCase
import app.bid3.BidRepository

object UvPresenterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AuctionRefreshUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AuctionRefreshUseCase {
        return AuctionRefreshUseCase(
            repository = scope.get(BidRepository::class)
        )
    }
}
