package analytics

/** The main screen's analytics sender (its push prompt's listeners read its eventSender), built as tracking.AnalyticsLogger. */
typealias AnalyticsHolder = tracking.AnalyticsLogger
