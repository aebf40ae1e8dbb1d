package app.di13

import app.auction4.AuctionEndedRepositoryImpl
import auction.AuctionEndedStateMapper
import app.data.db.EntityUpdater

/**
 * Needs both EntityUpdater and AuctionEndedStateMapper; a failure resolving either stops
 * construction.
 */
object RvHandlerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AuctionEndedRepositoryImpl {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AuctionEndedRepositoryImpl {
        return AuctionEndedRepositoryImpl(
            entityUpdater = scope.get(EntityUpdater::class) as EntityUpdater,
            auctionStateMapper = scope.get(AuctionEndedStateMapper::class) as AuctionEndedStateMapper
        )
    }
}
