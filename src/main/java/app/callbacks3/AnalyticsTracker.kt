package app.callbacks3

/**
 * Single-method callback that receives an event name and its property map.
 */
fun interface AnalyticsTracker {
    fun track(eventName: String, properties: Map<String, Any?>)
}
