/*
 * Builds AnalyticsSettings from scope dependencies: the IsDebugMode boolean as the enabled flag, a
 * BidSelector, a config looked up by the type that argument expects, and the UserIdEventEnricher
 * as mapper.
 */
package analytics2

import app.analytics3.AnalyticsSettings
import app.analytics3.EventParam
import app.analytics3.LabelParam
import app.analytics3.ValueParam
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AnalyticsTrackerModule : (Scope, ParametersHolder)-> AnalyticsSettings {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsSettings {
        // Each call gets its own empty eventValues map and the fixed param list of LabelParam then
        // ValueParam.
        return AnalyticsSettings(
            enabled = scope.get<Boolean>(qualifier = named("IsDebugMode")),
            eventValues = HashMap(),
            params = listOf<EventParam>(
                LabelParam,
                ValueParam
            ),
            eventConfig = scope.get<BidSelector>(),
            config = scope.get(),
            mapper = scope.get<UserIdEventEnricher>(),
        )
    }

}
