package app.tracking

/** The car-details pages' tracker, with the inspection id it reports. */
typealias ValuationAnalyticsTracker = app.vin.VinAnalyticsTracker
