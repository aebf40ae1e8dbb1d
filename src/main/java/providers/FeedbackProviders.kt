package providers

/**
 * The providers that FeedbackLauncher takes, under the package it imports them from: the feedback module's own
 * callback types of app.callbacks3.
 */
typealias AnalyticsTracker = app.callbacks3.AnalyticsTracker
typealias TranslationsSource = app.callbacks3.TranslationsSource
typealias UserMetaDataSource = app.callbacks3.UserMetaDataSource

/**
 * Told when a feedback dialog goes away without being shown or answered; FeedbackModule keeps it weakly.
 */
interface FeedbackListener {
    fun onDismissed()
}
