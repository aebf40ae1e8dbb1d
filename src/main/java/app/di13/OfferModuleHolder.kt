/*
 * Declares a Koin module with three single bindings, reused once built, and one factory binding
 * that creates a fresh ReRunAuctionUseCase on each lookup.
 */
package app.di13

import app.domain.ObservableUseCase
import app.pelvarel.ExpiredItemLoader
import app.jalraria.domain.ReRunAuctionUseCase
import app.resolve.ResolveAuctionUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object OfferModuleHolder {
    val offerModule: Module = module {
        single<ExpiredItemLoader>(definition = ExpiredItemLoaderFactory)

        // This binding is reached only by passing named("JalraRiaUseCase") when requesting an
        // ObservableUseCase.
        single<ObservableUseCase<*, *>>(
            named("JalraRiaUseCase"),
            definition = JalraRiaUseCaseFactory
        )

        // ProductBidsStoreFactory returns the app.auction.mapping type, so for this to compile it
        // must be a subtype of the app.resolve type bound here.
        single<ResolveAuctionUseCase>(definition = ProductBidsStoreFactory)

        // A new instance on every lookup
        factory<ReRunAuctionUseCase>(definition = OfferRepositoryFactory)
    }
}
