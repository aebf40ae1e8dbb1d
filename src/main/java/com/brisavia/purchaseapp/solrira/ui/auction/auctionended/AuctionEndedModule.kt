package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.di13.ReceiptFactory
import app.domain.ObservableUseCase
import app.jalraria.domain.ObservePriceAcceptedUseCase
import app.usecase.ParamSuspendProducer
import auctionended.InspectionTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The auction-ended screen's definitions (AuctionEndedFragment's companion module is empty, and ModuleSetup, which
 * registers them, stays out): the view model with its tracker, the re-run price that the re-run dialog publishes
 * (InspectionModules' name, still out, for the price-accepted stream), the seller's counter offer (AuctionModule's,
 * still out), and the helpers that the fragment's lazy providers resolve: the conflict message's translations, the
 * buttons controller, the accept dialog's price holder and the reject dialog.
 */
val auctionEndedScreenModule = module {
    factory<ObservableUseCase<*, *>>(named("reRunPriceStateUseCase")) { get<ObservePriceAcceptedUseCase>() }
    viewModel(definition = AuctionEndedViewModelFactory)
    factory<InspectionTracker>(definition = RerunCountFactory)
    factory<ParamSuspendProducer<*, *>>(named("NAME_CREATE_COUNTER_OFFER_USE_CASE"), definition = ReceiptFactory)
    factory(definition = TranslationsFactory)
    factory(definition = BidStatusFactory)
    factory(definition = StatusUseCaseFactory)
    factory(definition = TranslationsStatusFactory)
}
