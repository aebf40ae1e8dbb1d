/*
 * Builds an OverviewTracker for the caller's EvaluationParams, giving it
 * InspectionOverviewAnalytics resolved with parameters that ParameterListFactory.of derives from
 * those params.
 */
package app.di7

import analytics.InspectionOverviewAnalytics
import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import org.koin.core.definition.Definition
import overview2.OverviewTracker

internal val storeFactory: Definition<OverviewTracker> = { (params: EvaluationParams) ->
    OverviewTracker(
        analytics = get<InspectionOverviewAnalytics> { ParameterListFactory.of(params) },
    )
}
