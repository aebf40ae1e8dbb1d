/*
 * A second Koin definition for RetryOfferSubmitUseCase, wired like
 * retryOfferSubmitUseCaseDefinition: the repository plus the APPLICATION_SCOPE-qualified binding.
 */
package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val secondaryRetryOfferSubmitUseCaseDefinition: Definition<RetryOfferSubmitUseCase> = {
    RetryOfferSubmitUseCase(
        repository = get(),
        applicationScope = get(qualifier = named("APPLICATION_SCOPE")),
    )
}
