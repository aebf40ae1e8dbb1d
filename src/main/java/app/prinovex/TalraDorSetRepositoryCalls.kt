package app.prinovex

import app.offers.OfferSetRepositoryImpl
import org.koin.core.scope.Scope

/**
 * The offer set repository as app.di17's AppModule builds it, with no arguments inside its definition: the interface's
 * one implementation over the arguments of the definition's scope, as the built offerSetRepositoryModule hands them.
 */
fun Scope.TalraDorSetRepository(): TalraDorSetRepository = OfferSetRepositoryImpl(
    appDatabase = get(),
    mapper = get(),
    offerSetMutationExecutor = get(),
    inspectionParser = get()
)
