/*
 * Koin definition function that creates an InspectionTrackingContext for one inspection, combining
 * the scope's EventSender with the inspection id from the caller's EvaluationParams.
 */
package app.di7

import analytics.InspectionTrackingContext
import analytics2.EventSender
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LinkFactory : Function2<Scope, ParametersHolder, InspectionTrackingContext> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): InspectionTrackingContext {
        val (evaluationParams: EvaluationParams) = params

        // The id goes through toString, so the context holds the string form of inspectionId,
        // whatever its type.
        return InspectionTrackingContext(
            scope.get<EventSender>(),
            inspectionId = evaluationParams.inspectionId.toString(),
        )
    }
}
