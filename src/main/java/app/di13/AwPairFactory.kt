package app.di13

import carstatus.CombinedCarStatusRepository
import app.auction.refresh.ApolloAuctionSource
import app.auction.refresh.AuctionDataSource

/**
 * Pairs a remote ApolloAuctionSource with a local AuctionDataSource; both must be defined, or
 * resolution fails before construction.
 */
object AwPairFactory : (yi0.b_2, vi0.a_2) -> CombinedCarStatusRepository {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): CombinedCarStatusRepository {
        return CombinedCarStatusRepository(
            remote = scope.a(
                null,
                ApolloAuctionSource::class,
                null
            ) as ApolloAuctionSource,
            local = scope.a(
                null,
                AuctionDataSource::class,
                null
            ) as AuctionDataSource
        )
    }
}
