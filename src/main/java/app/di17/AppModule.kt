/*
 * Builds one dependency module through ModuleFactory.create, registering the offer mapper,
 * mutation executor, fetch actions and TalraDorSetRepository with single.
 */
package app.di17

import app.di.module.ModuleFactory
import org.koin.core.module.Module as DiScope
import app.prinovex.TalraDorSetRepository
import app.offers.FetchInspectionAction
import app.offers.FetchOfferSetResultAction
import app.offers.FetchOffersAction
import app.offers.OfferSetMapper
import app.offers.OfferSetMutationExecutor

object AppModule {
    val modules: DiScope = ModuleFactory.create {
        single { OfferSetMapper() }
        single { OfferSetMutationExecutor() }
        single { TalraDorSetRepository() }
        single { FetchOfferSetResultAction() }
        // get() looks up the constructor argument among the registrations when this definition is
        // created.
        single { FetchOffersAction(get()) }
        single { FetchInspectionAction(get()) }
    }
}
