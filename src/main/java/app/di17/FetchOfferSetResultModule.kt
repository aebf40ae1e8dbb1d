/*
 * Koin module providing one shared FetchOfferSetResultAction built with the resolved repository.
 */
package app.di17

import app.offers.FetchOfferSetResultAction
import org.koin.dsl.module

val fetchOfferSetResultModule = module {
    single {
        FetchOfferSetResultAction(
            repository = get()
        )
    }
}
