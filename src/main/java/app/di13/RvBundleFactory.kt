/*
 * Builds an AuctionActionRepository from five scope.a lookups: the accept-bid and accept-price use
 * cases, the RefreshAuctionExecutor, a CarStatusRepository and the ReviewPromptManager. Each
 * result is cast to its constructor parameter's type, and a mismatch throws ClassCastException.
 */
package app.di13

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import app.auction4.AuctionActionRepository
import carstatus.CarStatusRepository
import carstatus.CombinedCarStatusRepository
import inappreview.ReviewPromptManager
import app.auction.refresh.RefreshAuctionExecutor

object RvBundleFactory : (yi0.b_2, vi0.a_2) -> AuctionActionRepository {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): AuctionActionRepository {
        // Only carStatusRepository passes a non-null third argument, wi0.c_2 over
        // CombinedCarStatusRepository::class, the same as OfferUseCaseFactory does, so the two
        // lookups should be changed together.
        return AuctionActionRepository(
            acceptBidUseCase = scope.a(
                null,
                AcceptBidUseCase::class,
                null
            ) as AcceptBidUseCase,
            acceptPriceUseCase = scope.a(
                null,
                AcceptPriceUseCase::class,
                null
            ) as AcceptPriceUseCase,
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
            reviewPromptManager = scope.a(
                null,
                ReviewPromptManager::class,
                null
            ) as ReviewPromptManager
        )
    }
}
