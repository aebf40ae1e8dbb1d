/*
 * Bundles a Context and AnalyticsSettings into one object with read-only properties.
 */
package app.di31

import android.content.Context
import app.analytics3.AnalyticsSettings

class ServiceDependencies(
    val context: Context,
    val settings: AnalyticsSettings
)
