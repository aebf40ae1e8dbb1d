/*
 * Builds a ResubmitOfferUseCase from the scope's repository and the instance bound under the
 * APPLICATION_SCOPE name.
 */
package app.di7

import app.evaluation2.ResubmitOfferUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val cacheUseCaseFactory: Definition<ResubmitOfferUseCase> = {
    ResubmitOfferUseCase(
        repository = get(),
        applicationScope = get(qualifier = named("APPLICATION_SCOPE"))
    )
}
