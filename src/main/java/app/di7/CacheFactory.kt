/*
 * Koin definition creating RetryOfferSubmitUseCase from the repository and the binding registered
 * under the APPLICATION_SCOPE qualifier.
 */
package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val retryOfferSubmitUseCaseDefinition: Definition<RetryOfferSubmitUseCase> = {
    RetryOfferSubmitUseCase(
        repository = get(),
        applicationScope = get(qualifier = named("APPLICATION_SCOPE")),
    )
}
