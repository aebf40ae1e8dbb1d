/*
 * Assembles an AuctionRefreshRepository from five lookups through scope.a. Each lookup passes
 * null, the wanted class and a third argument, and its result is cast to the constructor's
 * parameter type. A cast throws ClassCastException when the returned object has a different type.
 */
package app.di13

import app.auction5.AuctionRefreshRepository
import auctionstatus.AuctionStateMapper
import carstatus.CarStatusRepository
import carstatus.CombinedCarStatusRepository
import app.data.db.EntityUpdater
import app.auction.refresh.RefreshAuctionExecutor

object OfferUseCaseFactory : (yi0.b_2, vi0.a_2) -> AuctionRefreshRepository {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): AuctionRefreshRepository {
        // carStatusRepository is the only lookup here with a non-null third argument, wi0.c_2 over
        // CombinedCarStatusRepository::class, identical to the CarStatusRepository lookup in
        // RvBundleFactory.
        return AuctionRefreshRepository(
            refreshAuctionExecutor = scope.a(
                null,
                RefreshAuctionExecutor::class,
                null
            ) as RefreshAuctionExecutor,
            carStatusRepository = scope.a(
                null,
                CarStatusRepository::class,
                wi0.c_2(CombinedCarStatusRepository::class)
            ) as CarStatusRepository,
            apolloClient = scope.a(
                null,
                k8.b_2::class,
                null
            ) as k8.b_2,
            entityUpdater = scope.a(
                null,
                EntityUpdater::class,
                null
            ) as EntityUpdater,
            auctionStateMapper = scope.a(
                null,
                AuctionStateMapper::class,
                null
            ) as AuctionStateMapper
        )
    }
}
