/*
 * Koin definition function that builds a PriceAnalyticsTracker around an InspectionTrackingContext
 * for one evaluation.
 */
package app.di7

import analytics.InspectionTrackingContext
import app.billing.ui.PriceAnalyticsTracker
import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LinkAdapterFactory : Function2<Scope, ParametersHolder, PriceAnalyticsTracker> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PriceAnalyticsTracker {
        // The caller must pass EvaluationParams first. They are forwarded through
        // ParameterListFactory.of to the InspectionTrackingContext definition, which destructures
        // them as LinkFactory does.
        val (evaluationParams: EvaluationParams) = params

        return PriceAnalyticsTracker(
            analytics = scope.get<InspectionTrackingContext> { ParameterListFactory.of(evaluationParams) },
        )
    }
}
