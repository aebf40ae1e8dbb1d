package app.di31

import app.analytics3.AnalyticsConfig
import app.analytics3.AnalyticsSettings

// The names RetrofitFactory reads the analytics settings by: logging follows the settings' debug flag, the endpoint is
// the config that holds the tracking service's base URL.
val AnalyticsSettings.loggingEnabled: Boolean get() = enabled
val AnalyticsSettings.endpoint: AnalyticsConfig get() = config
