package app.di13

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import app.auction4.AcceptBidTask
import app.auction4.AuctionActionRepository
import app.auction4.AuctionConstants
import app.auction4.AuctionEndedRepositoryImpl
import app.auction4.AuctionStateMapper
import app.auction4.AuctionViewModel
import app.auction4.AuctionWatcher
import app.auction4.DateFormatter2
import app.bid.BidActionMapper
import app.bid.BidStateMapper
import app.bid2.BidRepository
import app.domain.ApolloFlowables
import app.domain.ObservableUseCase
import app.jalraria.domain.ReRunResolver
import carstatus.CarStatusRepository
import carstatus.RemoteCarStatusRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The auction-ended screen's use cases as AuctionModule (still out) registers them by name: the ended auction's bid state
 * read from the stored car ("NAME_AUCTION_ENDED_GET_USECASE", BidStoreFactory's AuctionEndedTask over AuctionEndedRepositoryImpl) and
 * the accept of the top bid or the price ("NAME_ACCEPT_BID_USECASE", AcceptBidTask over AuctionActionRepository, which
 * refreshes the auction after the gateway's answer), and the rejection of the offer ("NAME_REJECT_OFFER_USE_CASE",
 * ShippingStoreFactory's ShippingStore over app.auction4's AuctionViewModel, EvaRejectOffer and the same refresh).
 */
val auctionEndedModule: Module = module {
    single<BidStateMapper> {
        AuctionEndedRepositoryImpl(get(), AuctionStateMapper(AuctionConstants, DateFormatter2(androidContext()), ReRunResolver()))
    }
    single<BidRepository>(named<AuctionActionRepository>()) {
        AuctionActionRepository(
            get<AcceptBidUseCase>(), get<AcceptPriceUseCase>(), get(), get<CarStatusRepository>(named<RemoteCarStatusRepository>()), get()
        )
    }
    single<ObservableUseCase<*, *>>(named("NAME_AUCTION_ENDED_GET_USECASE"), definition = BidStoreFactory)
    single<ObservableUseCase<*, *>>(named("NAME_ACCEPT_BID_USECASE")) {
        AcceptBidTask(get(named<AuctionActionRepository>()), get())
    }
    single<BidActionMapper> {
        AuctionViewModel(get(), get(named<RemoteCarStatusRepository>()), AuctionWatcher(get(), ApolloFlowables()))
    }
    single<ObservableUseCase<*, *>>(named("NAME_REJECT_OFFER_USE_CASE"), definition = ShippingStoreFactory)
}
