package di2

import app.feedback3.FeedbackLauncher
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.callbacks3.AnalyticsTracker
import app.callbacks3.TranslationsSource
import app.callbacks3.UserMetaDataSource

/**
 * Koin definition for the FeedbackLauncher singleton. Its dependencies are resolved from the scope
 * when it is first requested, and it fails if any dependency is unregistered.
 */
internal object ReviewServiceDefinition : Function2<Scope, ParametersHolder, FeedbackLauncher> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = FeedbackLauncher.create(
        p1.androidContext(),
        p1.get<AnalyticsTracker>(),
        p1.get<UserMetaDataSource>(),
        p1.get<TranslationsSource>(),
    )
}
