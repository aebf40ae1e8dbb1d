/*
 * Koin module supplying one OfferSetMutationExecutor, with its dispatchers and Apollo client
 * resolved from the Koin graph.
 */
package app.di17

import app.offers.OfferSetMutationExecutor
import org.koin.dsl.module

val offerSetMutationExecutorModule = module {
    single {
        OfferSetMutationExecutor(
            appDispatchers = get(),
            apolloClient = get()
        )
    }
}
