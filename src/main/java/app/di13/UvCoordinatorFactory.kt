/*
 * Builds a GetAuctionStatusHandler over the BidRepository resolved without a qualifier from the
 * given Koin scope; the definition parameters go unused.
 */
package app.di13

import app.auction5.GetAuctionStatusHandler
import app.bid3.BidRepository

object UvCoordinatorFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> GetAuctionStatusHandler {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): GetAuctionStatusHandler {
        return GetAuctionStatusHandler(
            repository = scope.get(BidRepository::class)
        )
    }
}
