package app.di17

import app.offers.OfferSetRepositoryImpl
import org.koin.dsl.module

val offerSetRepositoryModule = module {
    // Needs a mapper, an executor and an inspection sync mapper bound in other modules.
    single {
        OfferSetRepositoryImpl(
            entityUpdater = get(),
            offerSetMapper = get(),
            offerSetMutationExecutor = get(),
            tortaTecMapper = get()
        )
    }
}
