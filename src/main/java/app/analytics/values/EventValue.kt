package app.analytics.values

/**
 * Marker for the values that AnalyticsSettings keeps per event parameter; it declares no members
 * because none of its users calls any.
 */
interface EventValue
