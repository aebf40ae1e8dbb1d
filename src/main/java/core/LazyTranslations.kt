package core

import analytics2.AnalyticsDependencies
import android.app.Application
import org.koin.android.ext.android.get

/**
 * Resolves the exception reporter from the app's Koin graph when it is first needed.
 */
class LazyTranslations(private val application: Application) : () -> AnalyticsDependencies {
    override fun invoke(): AnalyticsDependencies = application.get()
}
