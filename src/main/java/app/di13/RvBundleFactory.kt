package app.di13

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import app.auction4.AuctionActionRepository
import carstatus.CarStatusRepository
import carstatus.CombinedCarStatusRepository
import inappreview.ReviewPromptManager
import app.auction.refresh.RefreshAuctionExecutor

/**
 * Builds AuctionActionRepository from five dependencies resolved in argument order; the first one
 * that fails to resolve stops construction.
 */
object RvBundleFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AuctionActionRepository {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AuctionActionRepository {
        // Only the car status lookup is qualified (CombinedCarStatusRepository); the other four
        // use the unqualified definition of their type.
        return AuctionActionRepository(
            acceptBidUseCase = scope.get(AcceptBidUseCase::class) as AcceptBidUseCase,
            acceptPriceUseCase = scope.get(AcceptPriceUseCase::class) as AcceptPriceUseCase,
            refreshAuctionExecutor = scope.get(RefreshAuctionExecutor::class) as RefreshAuctionExecutor,
            carStatusRepository = scope.get(CarStatusRepository::class, org.koin.core.qualifier.TypeQualifier(CombinedCarStatusRepository::class)) as CarStatusRepository,
            reviewPromptManager = scope.get(ReviewPromptManager::class) as ReviewPromptManager
        )
    }
}
