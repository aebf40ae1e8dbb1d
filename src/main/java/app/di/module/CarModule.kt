/*
 * Registers the purchased-data repository as a singleton. It also registers a named adapter that
 * exposes it as a SuspendFunction2 use case.
 */
package app.di.module

import app.usecase.SuspendFunction2
import auction2.AuctionOfferSetRepositoryImpl
import auction2.SuspendUseCaseAdapter
import purchased.PurchasedDataProvider
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

val carModule = module {
    // The untyped third get() resolves by the constructor's parameter type, so that type must be
    // bound elsewhere.
    single<PurchasedDataProvider> {
        AuctionOfferSetRepositoryImpl(
            get<EntityUpdater>(),
            get<AppDispatchers>(),
            get(),
        )
    }
    single<SuspendFunction2<*, *>>(named("CarPurchasedUseCase")) {
        SuspendUseCaseAdapter(
            get<PurchasedDataProvider>()
        )
    }
}
