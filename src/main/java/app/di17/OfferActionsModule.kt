package app.di17

import app.offers.FetchInspectionAction
import app.offers.FetchOffersAction
import org.koin.dsl.module

/**
 * The offer set's accept and reject actions, as app.di17's AppModule (out: another rendering of the offer set's
 * definitions, whose other constructors the built modules of this package call) registers them; the offer set's
 * module loads it.
 */
val offerActionsModule = module {
    single { FetchOffersAction(get()) }
    single { FetchInspectionAction(get()) }
}
