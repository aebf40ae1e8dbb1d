/*
 * Builds an AuctionEndedRepositoryImpl from the EntityUpdater and an AuctionEndedStateMapper, both
 * looked up through scope.a with null first and third arguments. The value passed as
 * auctionStateMapper is the ended-state mapper type, not AuctionStateMapper.
 */
package app.di13

import app.auction4.AuctionEndedRepositoryImpl
import auction.AuctionEndedStateMapper
import app.data.db.EntityUpdater

object RvHandlerFactory : (yi0.b_2, vi0.a_2) -> AuctionEndedRepositoryImpl {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): AuctionEndedRepositoryImpl {
        return AuctionEndedRepositoryImpl(
            entityUpdater = scope.a(
                null,
                EntityUpdater::class,
                null
            ) as EntityUpdater,
            auctionStateMapper = scope.a(
                null,
                AuctionEndedStateMapper::class,
                null
            ) as AuctionEndedStateMapper
        )
    }
}
