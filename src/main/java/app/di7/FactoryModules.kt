/*
 * Koin module with two factory bindings, so each request for RetryOfferSubmitUseCase or
 * EvaluationViewModel builds a new instance.
 */
package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import app.overview3.EvaluationViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object FactoryModules {
    val definitions: Module = module {
        factory<RetryOfferSubmitUseCase>(definition = secondaryRetryOfferSubmitUseCaseDefinition)
        // ViewModelDefinition needs EvaluationParams passed at every request.
        factory<EvaluationViewModel>(definition = ViewModelDefinition)
    }
}
