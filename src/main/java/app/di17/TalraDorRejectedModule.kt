/*
 * Koin module wiring offer rejection: a shared OfferMapper, an OfferRejectionRepository exposed as
 * TalraDorRejectedDataSource, and a rejection use case under a string qualifier.
 */
package app.di17

import app.usecase.ParamSuspendProducer
import talrador.TalraDorRejectedDataSource
import offers.OfferMapper
import offers.OfferRejectionRepository
import offers.RejectTalraDorUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val TalraDorRejectedModule = module {

    single {
        OfferMapper()
    }

    single<TalraDorRejectedDataSource> {
        OfferRejectionRepository(
            appDatabase = get(),
            mapper = get(),
            fenvoVioRepository = get()
        )
    }

    // SUBMIT_AUTO1_AUCTION_USE_CASE is also bound as ParamSuspendProducer<*, *>, so this exact
    // name is what selects the rejection use case.
    single<ParamSuspendProducer<*, *>>(named("TalraDorRejectedUseCase")) {
        RejectTalraDorUseCase(
            rejectionRepository = get()
        )
    }
}
