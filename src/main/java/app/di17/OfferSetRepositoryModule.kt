/*
 * Koin module exposing OfferSetRepositoryImpl as the single TalraDorSetRepository, built from four
 * resolved dependencies.
 */
package app.di17

import app.offers.OfferSetRepositoryImpl
import app.prinovex.TalraDorSetRepository
import org.koin.dsl.module

val offerSetRepositoryModule = module {
    // The binding is under the interface type, so callers must request TalraDorSetRepository
    // rather than the implementation class.
    single<TalraDorSetRepository> {
        OfferSetRepositoryImpl(
            appDatabase = get(),
            mapper = get(),
            offerSetMutationExecutor = get(),
            inspectionParser = get()
        )
    }
}
