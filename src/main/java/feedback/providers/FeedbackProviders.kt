package feedback.providers

/**
 * The providers that the feedback dialog's view model takes, under the package it imports them from.
 */
typealias AnalyticsTracker = app.callbacks3.AnalyticsTracker
typealias TranslationsSource = app.callbacks3.TranslationsSource
