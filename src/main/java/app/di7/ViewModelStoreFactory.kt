/*
 * Builds an EditPiAnalyticsTracker for the caller's EvaluationParams, giving it an EditPiTracker
 * resolved with parameters that ParameterListFactory.of builds from those params.
 */
package app.di7

import analytics.EditPiTracker
import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import evaluation.overview.EditPiAnalyticsTracker
import org.koin.core.definition.Definition

internal val viewModelStoreFactory: Definition<EditPiAnalyticsTracker> = { (params: EvaluationParams) ->
    EditPiAnalyticsTracker(
        editPiAnalytics = get<EditPiTracker> { ParameterListFactory.of(params) },
    )
}
