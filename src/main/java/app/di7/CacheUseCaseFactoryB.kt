/*
 * Same construction as cacheUseCaseFactory: a ResubmitOfferUseCase wired to the repository and the
 * APPLICATION_SCOPE-named binding.
 */
package app.di7

import app.evaluation2.ResubmitOfferUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val cacheUseCaseFactoryB: Definition<ResubmitOfferUseCase> = {
    ResubmitOfferUseCase(
        repository = get(),
        applicationScope = get(qualifier = named("APPLICATION_SCOPE"))
    )
}
