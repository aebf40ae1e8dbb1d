/*
 * Wraps the scope's ApolloAuctionSource in a new RemoteCarStatusRepository; AuctionModuleHolder
 * binds the result as a CarStatusRepository, so RemoteCarStatusRepository must be a subtype of it.
 */
package app.di13

import app.auction.refresh.ApolloAuctionSource
import carstatus.RemoteCarStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuctionRemoteSourceFactory : (Scope, ParametersHolder) -> RemoteCarStatusRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteCarStatusRepository {
        val apolloAuctionSource = scope.get<ApolloAuctionSource>()
        val remoteCarStatusRepository = RemoteCarStatusRepository(apolloAuctionSource)
        return remoteCarStatusRepository
    }
}
