/*
 * Builds a CombinedCarStatusRepository for Koin, taking its remote query from the
 * ApolloAuctionSource binding and its local query from the AuctionDataSource binding in the
 * calling scope.
 */
package app.di13

import carstatus.CombinedCarStatusRepository
import app.auction.refresh.ApolloAuctionSource
import app.auction.refresh.AuctionDataSource

object AwPairFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CombinedCarStatusRepository {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): CombinedCarStatusRepository {
        return CombinedCarStatusRepository(
            carStatusRemoteQuery = scope.get(ApolloAuctionSource::class),
            carStatusLocalQuery = scope.get(AuctionDataSource::class)
        )
    }
}
