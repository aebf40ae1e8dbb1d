/*
 * Koin definition that builds EvaluateUseCase from the repository the container resolves.
 */
package app.di7

import app.evaluation2.EvaluateUseCase
import org.koin.core.definition.Definition

val evaluateUseCaseDefinition: Definition<EvaluateUseCase> = {
    EvaluateUseCase(repository = get())
}
