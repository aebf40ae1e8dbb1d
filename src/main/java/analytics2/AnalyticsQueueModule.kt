/*
 * Builds an ElapsedDurationHandler around the AnalyticsDurationCounter resolved from the Koin
 * scope; the passed parameters are not read.
 */
package analytics2

import app.analytics.AnalyticsDurationCounter
import app.analytics.ElapsedDurationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsQueueModule : (Scope, ParametersHolder)-> ElapsedDurationHandler {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ElapsedDurationHandler {
        return ElapsedDurationHandler(
            scope.get<AnalyticsDurationCounter>()
        )

    }

}
