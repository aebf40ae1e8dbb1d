package app.di13

import app.auction5.GetAuctionHandler
import bid.BidRepository

/**
 * Builds GetAuctionHandler from a single unqualified BidRepository.
 */
object UvControllerFactory : (yi0.b_2, vi0.a_2) -> GetAuctionHandler {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): GetAuctionHandler {
        return GetAuctionHandler(
            bidRepository = scope.a(
                null,
                BidRepository::class,
                null
            ) as BidRepository
        )
    }
}
