/*
 * Builds an AnalyticsConfig from the String registered under the UserAgent qualifier; Koin lookup
 * throws if no such string is registered.
 */
package analytics2

import app.analytics3.AnalyticsConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object UserAgentModule : (Scope, ParametersHolder)-> AnalyticsConfig {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsConfig {
        return AnalyticsConfig(
            scope.get<String>(
                qualifier = named("UserAgent")
            )
        )
    }

}
