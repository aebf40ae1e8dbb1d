/*
 * Builds a DurationAppender around the suspend producer registered under the provide-duration
 * qualifier, which takes AnalyticsDurationCounterParams and yields a Long.
 */
package analytics2

import app.analytics.AnalyticsDurationCounterParams
import app.usecase.ParamSuspendProducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DurationTrackerModule : (Scope, ParametersHolder) -> DurationAppender {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DurationAppender {
        return DurationAppender(
            scope.get<ParamSuspendProducer<AnalyticsDurationCounterParams, Long>>(
                qualifier = named("ANALYTICS_DURATION_PROVIDE_NAME")
            )
        )
    }

}
