/*
 * Registers auction bindings in one Koin module; each definition is a factory object that Koin
 * calls with the resolving scope, and single builds each result at most once per Koin context and
 * reuses it.
 */
package app.di13

import auction.data.AcceptBidRepositoryImpl
import auction.data.AuctionRunningStateMapper
import auction.data.DateFormatProvider
import app.bid.data.BidRepository
import app.bid.state.BidSource
import carstatus.CarStatusRepository
import carstatus.RemoteCarStatusRepository
import app.domain.ObservableUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AuctionModuleHolder {

    @JvmField
    val auctionModule: Module = module {

        single<BidSource>(definition = BidSourceFactory)

        single<AuctionRunningStateMapper>(definition = AuctionRunningStateMapperFactory)

        single<DateFormatProvider>(definition = DateFormatProviderFactory)

        // Three bindings share the type ObservableUseCase<*, *> and differ only by string name, so
        // a lookup must pass the same named() string to reach a given one.
        single<ObservableUseCase<*, *>>(
            named("NAME_AUCTION_RUNNING__BID_USE_CASE"),
            definition = BidUseCaseFactory
        )

        single<BidRepository>(named<AcceptBidRepositoryImpl>(), definition = AcceptBidRepositoryFactory)

        single<ObservableUseCase<*, *>>(
            named("NAME_AUCTION_RUNNING_GET_USE_CASE"),
            definition = BidGetUseCaseFactory
        )

        // AuctionRefreshUseCaseFactory fetches this repository with the same
        // named<RemoteCarStatusRepository>() qualifier, so changing either side breaks that
        // lookup.
        single<CarStatusRepository>(named<RemoteCarStatusRepository>(), definition = AuctionRemoteSourceFactory)

        single<ObservableUseCase<*, *>>(
            named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE"),
            definition = AuctionRefreshUseCaseFactory
        )
    }
}
