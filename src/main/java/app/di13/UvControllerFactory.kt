package app.di13

import app.auction5.GetAuctionHandler
import bid.BidRepository

/**
 * Builds GetAuctionHandler from a single unqualified BidRepository.
 */
object UvControllerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> GetAuctionHandler {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): GetAuctionHandler {
        return GetAuctionHandler(
            bidRepository = scope.get(BidRepository::class) as BidRepository
        )
    }
}
