package analytics

/** The car status screens' tracker under the package they import it from (tracking.AnalyticsTracker). */
typealias AnalyticsTracker = tracking.AnalyticsTracker
