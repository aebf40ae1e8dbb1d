/*
 * Koin module wiring the purchased-data and rerun repositories and exposing two use cases under
 * string qualifiers. Every definition is a lazily created singleton. The use cases are registered
 * under star-projected generic types, so consumers must look them up by that same type together
 * with the exact qualifier name.
 */
package app.di17

import app.calvenex.CalveNexUseCase
import app.purchased.PurchasedDataSource
import app.rerun.data.ApolloRerunRepository
import app.rerun.data.RerunUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendFunction2
import fenvovio.PurchasedDataRepository
import fenvovio.PurchasedDataUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val TalraDorExpiredModule = module {

    // The binding is by interface type, so only requests for PurchasedDataSource resolve this
    // repository.
    single<PurchasedDataSource> {
        PurchasedDataRepository(
            appDatabase = get(),
            fenvoVioRepository = get()
        )
    }

    // The rerun repository is bound as the CalveNexUseCase that RerunUseCase resolves below.
    single<CalveNexUseCase> {
        ApolloRerunRepository(
            apolloClient = get(),
            appDispatchers = get()
        )
    }

    // Because the type is SuspendFunction2<*, *>, a resolved instance carries no type arguments
    // and needs a cast. The qualifier name is what separates it from the car-sold use case, which
    // is bound to the same type.
    single<SuspendFunction2<*, *>>(named("INSTANT_OFFER_EXPIRED_USE_CASE")) {
        PurchasedDataUseCase(
            repository = get()
        )
    }
    // Submitting a rerun resolves CalveNexUseCase from this module.
    single<ParamSuspendProducer<*, *>>(named("SUBMIT_AUTO1_AUCTION_USE_CASE")) {
        RerunUseCase(
            repository = get()
        )
    }
}
