package app.analytics.values

import app.analytics3.AnalyticsEvent

/**
 * Reports an event to one tracking tool (AnalyticsSettings.eventValues keeps one a tool).
 */
interface EventValue {
    fun report(event: AnalyticsEvent)
}
