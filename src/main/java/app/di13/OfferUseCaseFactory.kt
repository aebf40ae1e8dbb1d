package app.di13

import app.auction5.AuctionRefreshRepository
import auctionstatus.AuctionStateMapper
import carstatus.CarStatusRepository
import carstatus.CombinedCarStatusRepository
import app.data.db.EntityUpdater
import app.auction.refresh.RefreshAuctionExecutor

/**
 * Builds AuctionRefreshRepository from five resolved dependencies; parameters are unused.
 */
object OfferUseCaseFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AuctionRefreshRepository {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AuctionRefreshRepository {
        // The car status lookup uses the CombinedCarStatusRepository qualifier, so that definition
        // is required under CarStatusRepository; the other four are unqualified.
        return AuctionRefreshRepository(
            refreshAuctionExecutor = scope.get(RefreshAuctionExecutor::class) as RefreshAuctionExecutor,
            carStatusRepository = scope.get(CarStatusRepository::class, org.koin.core.qualifier.TypeQualifier(CombinedCarStatusRepository::class)) as CarStatusRepository,
            apolloClient = scope.get(com.apollographql.apollo3.ApolloClient::class) as com.apollographql.apollo3.ApolloClient,
            entityUpdater = scope.get(EntityUpdater::class) as EntityUpdater,
            auctionStateMapper = scope.get(AuctionStateMapper::class) as AuctionStateMapper
        )
    }
}
