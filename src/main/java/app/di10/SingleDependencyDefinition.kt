package app.di10

import app.di.modules.getContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.Reporter
import app.callbacks3.AnalyticsTracker
import app.callbacks3.TranslationsSource
import app.callbacks3.UserMetaDataSource

/**
 * Builds the Reporter from the scope's context plus tracker, user metadata and translations; each
 * get throws if that type is not registered in the scope.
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
