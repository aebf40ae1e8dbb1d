package app.di13

import app.auction4.AcceptBidTask
import app.auction4.AuctionActionRepository
import app.auction4.AuctionViewModel
import app.auction4.AuctionWatcher
import app.bid.BidActionMapper
import app.bid.BidStateMapper
import app.bid2.BidRepository
import app.domain.ApolloFlowables
import app.domain.ObservableUseCase
import carstatus.CarStatusRepository
import carstatus.CombinedCarStatusRepository
import inspection.key.ClassKey
import carstatus.RemoteCarStatusRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The auction-ended screen's use cases by the names AuctionModule (still out: see README) gives them, and its definitions: the ended auction's bid state
 * read from the stored car ("NAME_AUCTION_ENDED_GET_USECASE", BidStoreFactory's AuctionEndedTask over AuctionEndedRepositoryImpl) and
 * the accept of the top bid or the price ("NAME_ACCEPT_BID_USECASE", AcceptBidTask over AuctionActionRepository, which
 * refreshes the auction after the gateway's answer), and the rejection of the offer ("NAME_REJECT_OFFER_USE_CASE",
 * ShippingStoreFactory's ShippingStore over app.auction4's AuctionViewModel, EvaRejectOffer and the same refresh).
 */
val auctionEndedModule: Module = module {
    // AuctionModule's ended-auction repository (RvHandlerFactory) over its state mapper (AuctionDetailsFactory: the
    // auction constants of CartStoreFactory, the DateFormatter2 of auctionDateFormatterModule and the re-run rules of oilModule)
    single<BidStateMapper>(definition = RvHandlerFactory)
    single(definition = AuctionDetailsFactory)
    single(definition = CartStoreFactory)
    // the accept repository (RvBundleFactory) over the car status that AwPairFactory combines from the gateway and the stored car
    single<CarStatusRepository>(ClassKey.of<CombinedCarStatusRepository>(), definition = AwPairFactory)
    single<BidRepository>(ClassKey.of<AuctionActionRepository>(), definition = RvBundleFactory)
    single<ObservableUseCase<*, *>>(named("NAME_AUCTION_ENDED_GET_USECASE"), definition = BidStoreFactory)
    single<ObservableUseCase<*, *>>(named("NAME_ACCEPT_BID_USECASE")) {
        AcceptBidTask(get(ClassKey.of<AuctionActionRepository>()), get())
    }
    single<BidActionMapper> {
        AuctionViewModel(get(), get(named<RemoteCarStatusRepository>()), AuctionWatcher(get(), ApolloFlowables()))
    }
    single<ObservableUseCase<*, *>>(named("NAME_REJECT_OFFER_USE_CASE"), definition = ShippingStoreFactory)
}
