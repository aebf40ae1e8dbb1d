package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import app.di13.ReceiptFactory
import app.domain.ObservableUseCase
import app.jalraria.domain.ObservePriceAcceptedUseCase
import app.usecase.ParamSuspendProducer
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The auction-ended screen's definitions (AuctionEndedFragment's companion module is empty):
 * ModuleSetup (the view model, its tracker, the helpers that the fragment's lazy providers resolve: the conflict
 * message's translations, the buttons controller, the accept dialog's price holder, the reject dialog and the price
 * formatter; it loads the overview's restart module first), with the re-run price that the re-run dialog publishes
 * (InspectionModules' name, still out, for the price-accepted stream) and the seller's counter offer (AuctionModule's,
 * still out).
 */
val auctionEndedScreenModule = module {
    ModuleSetup(this)
    factory<ObservableUseCase<*, *>>(named("reRunPriceStateUseCase")) { get<ObservePriceAcceptedUseCase>() }
    factory<ParamSuspendProducer<*, *>>(named("NAME_CREATE_COUNTER_OFFER_USE_CASE"), definition = ReceiptFactory)
}
