/*
 * Koin definition building SubmitOfferUseCase with the repository and the
 * APPLICATION_SCOPE-qualified binding.
 */
package app.di7

import app.evaluation2.SubmitOfferUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val submitOfferUseCaseDefinition: Definition<SubmitOfferUseCase> = {
    SubmitOfferUseCase(
        repository = get(),
        applicationScope = get(qualifier = named("APPLICATION_SCOPE")),
    )
}
