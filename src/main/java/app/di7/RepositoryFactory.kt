/*
 * Koin definition for EditPiTracker: callers must pass EvaluationParams at lookup; the base
 * tracker, analytics repository and APPLICATION_SCOPE binding come from the container.
 */
package app.di7

import analytics.EditPiTracker
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import app.util3.EvaluationParams

val editPiTrackerDefinition: Definition<EditPiTracker> = { (evaluationParams: EvaluationParams) ->
    EditPiTracker(
        evaluationParams = evaluationParams,
        baseTracker = get(),
        analyticsRepository = get(),
        applicationScope = get(qualifier = named("APPLICATION_SCOPE")),
    )
}
