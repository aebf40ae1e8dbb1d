/*
 * Koin definition for EvaluationRepository, which searchModuleDeclaration registers as a single
 * GalvaLioService.
 */
package app.di8

import app.evaluations.data.EvaluationRepository
import org.koin.core.definition.Definition

val SearchServiceFactory: Definition<EvaluationRepository> = {
    EvaluationRepository(get(), get(), get())
}
