/*
 * Wraps the scope's BidRepository in a GetAuctionHandler and ignores the parameters;
 * UvCoordinatorFactory and UvPresenterFactory resolve the same binding.
 */
package app.di13

import app.auction5.GetAuctionHandler
import app.bid3.BidRepository

object UvControllerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> GetAuctionHandler {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): GetAuctionHandler {
        return GetAuctionHandler(
            repository = scope.get(BidRepository::class)
        )
    }
}
