package metadata

/** The feedback library's providers, under the package app.di7's AnalyticsSingleton imports. */
typealias AnalyticsTracker = app.callbacks3.AnalyticsTracker

typealias TranslationsSource = app.callbacks3.TranslationsSource

typealias UserMetaDataSource = app.callbacks3.UserMetaDataSource
