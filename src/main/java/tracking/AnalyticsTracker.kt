package tracking

import analytics2.EventSender

/**
 * A car status screen's events: each goes out through eventSender; the screens put the inspection id it was made
 * with into the event's data.
 */
class AnalyticsTracker(val eventSender: EventSender, val inspectionId: String) {

    fun log(event: String, data: HashMap<String, String>) {
        eventSender.track(event, data)
    }
}
