/*
 * Koin definition that creates a Reporter through Reporter.create. It passes a context obtained
 * from the scope, plus an AnalyticsTracker, a UserMetaDataSource and a TranslationsSource resolved
 * from that scope.
 */
package app.di10

import app.analytics.getContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.Reporter
import tracking.AnalyticsTracker
import tracking.TranslationsSource
import tracking.UserMetaDataSource

/**
 * The result is typed as Any, so callers of invoke see no Reporter type.
 */
object SingleDependencyDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        Reporter.create(
            getContext(`$this$single`),
            `$this$single`.get<AnalyticsTracker>(),
            `$this$single`.get<UserMetaDataSource>(),
            `$this$single`.get<TranslationsSource>())
}
