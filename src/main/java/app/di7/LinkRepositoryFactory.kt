/*
 * Koin definition function that creates an InspectionOverviewAnalytics from the caller's
 * EvaluationParams and the scope's EventSender. Unlike LinkFactory, it hands over the whole
 * EvaluationParams object, not just the inspection id.
 */
package app.di7

import analytics.InspectionOverviewAnalytics
import analytics2.EventSender
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LinkRepositoryFactory : Function2<Scope, ParametersHolder, InspectionOverviewAnalytics> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): InspectionOverviewAnalytics {
        val (evaluationParams: EvaluationParams) = params

        return InspectionOverviewAnalytics(
            evaluationParams,
            scope.get<EventSender>(),
        )
    }
}
