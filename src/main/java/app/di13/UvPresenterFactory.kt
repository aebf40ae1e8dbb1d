package app.di13

import app.auction5.AuctionRefreshUseCase
import bid.BidRepository

/**
 * Builds AuctionRefreshUseCase from a BidRepository resolved without a qualifier.
 */
object UvPresenterFactory : (yi0.b_2, vi0.a_2) -> AuctionRefreshUseCase {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): AuctionRefreshUseCase {
        return AuctionRefreshUseCase(
            bidRepository = scope.a(
                null,
                BidRepository::class,
                null
            ) as BidRepository
        )
    }
}
