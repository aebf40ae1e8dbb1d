/*
 * Builds an AnalyticsDurationCounterExecutor from two UseCase instances, looked up under the
 * duration start and stop qualifiers, plus an AnalyticsDurationCounterParams supplied by the
 * caller.
 */
package analytics2

import app.analytics.AnalyticsDurationCounterParams
import app.usecase.UseCase
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DurationCounterModule : (Scope, ParametersHolder)-> AnalyticsDurationCounterExecutor {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsDurationCounterExecutor {
        // Destructuring reads the first injected parameter, so callers must pass an
        // AnalyticsDurationCounterParams first; a missing or differently typed value makes
        // resolution fail.
        val (
            params: AnalyticsDurationCounterParams
        ) = parameters
        return AnalyticsDurationCounterExecutor(
            scope.get<UseCase<AnalyticsDurationCounterParams>>(
                qualifier = named("ANALYTICS_DURATION_START_NAME")
            ),
            scope.get<UseCase<AnalyticsDurationCounterParams>>(
                qualifier = named("ANALYTICS_DURATION_STOP_NAME")
            ),
            params
        )

    }

}
