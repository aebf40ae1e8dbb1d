/*
 * Builds a StopDurationHandler around the AnalyticsDurationCounter resolved from the Koin scope;
 * the passed parameters are not read.
 */
package analytics2

import app.analytics.AnalyticsDurationCounter
import app.analytics.StopDurationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsCacheModule : (Scope, ParametersHolder) -> StopDurationHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StopDurationHandler {
        return StopDurationHandler(
            scope.get<AnalyticsDurationCounter>()
        )
    }

}
