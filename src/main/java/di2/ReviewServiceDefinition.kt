package di2

import analytics.ReviewAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tracking.AnalyticsTracker
import tracking.TranslationsSource
import tracking.UserMetaDataSource

/**
 * Koin definition for the ReviewAnalytics singleton. Its dependencies are resolved from the scope
 * when it is first requested, and it fails if any dependency is unregistered.
 */
internal object ReviewServiceDefinition : Function2<Scope, ParametersHolder, ReviewAnalytics> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = ReviewAnalytics.create(
        p1.androidContext(),
        p1.get<AnalyticsTracker>(),
        p1.get<UserMetaDataSource>(),
        p1.get<TranslationsSource>(),
    )
}
