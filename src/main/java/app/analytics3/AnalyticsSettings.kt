/*
 * Bundles everything that shapes analytics behavior: base configuration, event configuration, an
 * enabled flag, the active parameters, a value for each parameter and a mapper applied to each
 * event.
 */
package app.analytics3

import app.analytics.config.EventConfig
import app.analytics.values.EventValue

class AnalyticsSettings(
    val config: AnalyticsConfig,
    val eventConfig: EventConfig,
    val enabled: Boolean,
    val params: List<EventParam>,
    val eventValues: HashMap<EventParam, EventValue>,

    // transforms an event before it is sent
    val mapper: (AnalyticsEvent) -> AnalyticsEvent
)
