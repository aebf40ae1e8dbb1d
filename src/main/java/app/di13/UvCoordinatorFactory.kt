package app.di13

import app.auction5.GetAuctionStatusHandler
import bid.BidRepository

/**
 * Builds GetAuctionStatusHandler from a BidRepository resolved without a qualifier.
 */
object UvCoordinatorFactory : (yi0.b_2, vi0.a_2) -> GetAuctionStatusHandler {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): GetAuctionStatusHandler {
        return GetAuctionStatusHandler(
            bidRepository = scope.a(
                null,
                BidRepository::class,
                null
            ) as BidRepository
        )
    }
}
