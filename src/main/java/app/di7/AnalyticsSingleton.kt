/*
 * Koin definition function that builds a UserMetaDataProvider from the context returned by
 * scope.getContext() and three dependencies resolved from the same scope.
 */
package app.di7

import app.di.modules.getContext
import metadata.AnalyticsTracker
import metadata.TranslationsSource
import metadata.UserMetaDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usermetadata.UserMetaDataProvider

object AnalyticsSingleton : Function2<Scope, ParametersHolder, UserMetaDataProvider> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UserMetaDataProvider {
        val context = scope.getContext()

        // The tracker, metadata source and translations source are looked up in the calling scope,
        // so each needs a definition there or the lookup fails.
        return UserMetaDataProvider.create(
            context,
            scope.get<AnalyticsTracker>(),
            scope.get<UserMetaDataSource>(),
            scope.get<TranslationsSource>(),
        )
    }
}
