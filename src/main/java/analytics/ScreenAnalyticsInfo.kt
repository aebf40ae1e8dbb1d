package analytics

/** A page's analytics of one inspection (its events and inspection id) under the name the additional-info page imports. */
typealias ScreenAnalyticsInfo = app.vin.VinAnalyticsTracker
