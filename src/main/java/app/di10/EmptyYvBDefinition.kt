package app.di10

import app.jalraria.domain.PriceAcceptedRepositoryImpl
import auction.state.BidActionsHandler
import org.koin.dsl.bind
import org.koin.dsl.module

val priceAcceptedModule = module {
    // One instance, created lazily and reused by every caller.
    single { PriceAcceptedRepositoryImpl() }
        // ObservePriceAcceptedUseCase and PublishPriceAcceptedUseCase ask for it by its interface
        .bind<BidActionsHandler>()
}
