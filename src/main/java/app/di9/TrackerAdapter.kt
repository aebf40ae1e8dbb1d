package app.di9

import analytics2.EventSender
import app.callbacks3.AnalyticsTracker

class TrackerAdapter(
    private val baseTracker: EventSender,
) : AnalyticsTracker {
    override fun track(eventName: String, properties: Map<String, Any?>) {
        // The properties are passed on as a new HashMap of their texts, not the caller's map.
        baseTracker.track(eventName, HashMap(properties.mapValues { it.value.toString() }))
    }
}
