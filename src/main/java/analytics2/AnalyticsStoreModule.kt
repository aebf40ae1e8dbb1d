/*
 * Builds a StartDurationHandler around the AnalyticsDurationCounter resolved from the Koin scope;
 * the passed parameters are not read.
 */
package analytics2

import app.analytics.AnalyticsDurationCounter
import app.analytics.StartDurationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsStoreModule : (Scope, ParametersHolder)-> StartDurationHandler {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StartDurationHandler {
        return StartDurationHandler(
            scope.get<AnalyticsDurationCounter>()
        )
    }

}
