package modules

import app.auction5.GetAuctionHandler
import app.bid3.BidRepository
import app.bid3.BidState
import app.counteroffer.CounterOfferTracker
import app.counteroffer.PriceViewDataMapper
import app.di13.OfferUseCaseFactory
import app.di13.StateViewModelFactory
import app.di13.UvCoordinatorFactory
import app.di13.UvGatewayFactory
import app.di13.UvPresenterFactory
import app.di13.VwLabelFactory
import app.usecase.ParamSuspendProducer
import app.domain.ApolloFlowables
import app.inspection2.EvaReRunAuctionMutation
import app.jalraria.domain.ReRunAuctionRepositoryImpl
import app.rerun.RerunApi
import auction.CalveNex
import carstatus.RemoteCarStatusRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The counter offer's data (which its fragment's module loads): the counter offer repository over the gateway's
 * counter-offer mutations and the stored car (refreshed over the gateway's car status, as the running auction's refresh), and the use cases that the view model asks for by name (the stored
 * counter offer, accepting and rejecting the buyer's offer), its re-run, price mapper and tracker.
 */
val featureModule = module {
    // di13's OfferUseCaseFactory over the counter offer's state mapper (UvGatewayFactory) and the combined car status
    // (auctionEndedModule's AwPairFactory)
    single<BidRepository>(definition = OfferUseCaseFactory)
    factory(definition = UvGatewayFactory)
    factory<ParamSuspendProducer<CalveNex, BidState>>(named("NAME_GET_COUNTER_OFFER_DATA_USE_CASE")) { GetAuctionHandler(get()) }
    factory<ParamSuspendProducer<CalveNex, BidState>>(named("NAME_ACCEPT_COUNTER_OFFER_USE_CASE")) { UvPresenterFactory(this, it) }
    factory<ParamSuspendProducer<CalveNex, BidState>>(named("NAME_REJECT_COUNTER_OFFER_USE_CASE")) { UvCoordinatorFactory(this, it) }
    // the re-run the view model takes a use case for (ReRunAuctionUseCase over the gateway's re-run mutations)
    factory<RerunApi> {
        ReRunAuctionRepositoryImpl(get(), get<ApolloFlowables<EvaReRunAuctionMutation.Data>>(), get(), get(named<RemoteCarStatusRepository>()))
    }
    factory<PriceViewDataMapper>(definition = StateViewModelFactory)
    factory<CounterOfferTracker>(definition = VwLabelFactory)
}
