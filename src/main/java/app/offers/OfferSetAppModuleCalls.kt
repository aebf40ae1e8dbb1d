package app.offers

import org.koin.core.scope.Scope

/*
 * app.di17's AppModule builds these with no arguments inside its definitions: each takes its arguments from the
 * definition's scope, as the built di17 modules (offerSetMutationExecutorModule, fetchOfferSetResultModule) hand them.
 */

fun Scope.OfferSetMutationExecutor(): OfferSetMutationExecutor =
    OfferSetMutationExecutor(apolloClient = get(), appDispatchers = get())

internal fun Scope.FetchOfferSetResultAction(): FetchOfferSetResultAction = FetchOfferSetResultAction(repository = get())
