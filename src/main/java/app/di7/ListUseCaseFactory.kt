/*
 * Builds a RetryOfferSubmitUseCase from the repository and the instance bound under the
 * APPLICATION_SCOPE name.
 */
package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val listUseCaseFactory: Definition<RetryOfferSubmitUseCase> = {
    RetryOfferSubmitUseCase(
        repository = get(),
        applicationScope = get(qualifier = named("APPLICATION_SCOPE"))
    )
}
