package app.di10

import app.auction.refresh.RefreshAuctionExecutor
import org.koin.dsl.module
import app.auction.refresh.ApolloAuctionSource
import app.auction.refresh.AuctionDataSource
import app.domain.ApolloFlowables

internal val apolloAuctionRefreshModule = module {
    // factory, not single: each request gets a new executor.
    factory { RefreshAuctionExecutor(get()) }
    // the car-status sources of the refresh (ValidatedCarStatusRepository takes both), and the unqualified flowables
    // that the Apollo source asks for
    factory<ApolloAuctionSource>(definition = ApolloAuctionSourceFactoryDefinition)
    factory<AuctionDataSource>(definition = AuctionDataSourceFactoryDefinition)
    factory<ApolloFlowables<*>>(definition = ApolloFlowablesFactoryDefinition)
}
