package app.di10

import app.auction.refresh.RefreshAuctionExecutor
import org.koin.dsl.module

internal val apolloAuctionRefreshModule = module {
    // factory, not single: each request gets a new executor.
    factory { RefreshAuctionExecutor(get()) }
}
