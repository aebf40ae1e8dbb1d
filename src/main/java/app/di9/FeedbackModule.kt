/*
 * Binds the three feedback callback interfaces to Koin singletons, each built by a factory object
 * that receives the scope and parameters.
 */
package app.di9

import app.callbacks3.AnalyticsTracker
import app.callbacks3.TranslationsSource
import app.callbacks3.UserMetaDataSource
import org.koin.dsl.module

val feedbackModule = module {
    single<AnalyticsTracker> { TrackerAdapterFactory.invoke(this, it) }
    single<UserMetaDataSource> { UserMetaDataProviderFactory.invoke(this, it) }
    single<TranslationsSource> { TranslationsProviderFactory.invoke(this, it) }

}
