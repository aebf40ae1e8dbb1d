package tracking

import analytics2.EventSender

/** Sends the main screen's analytics events. */
class AnalyticsLogger(val tracker: EventSender) {
    /** The sender under the name the main screen's push prompt listeners read. */
    val eventSender: EventSender get() = tracker
}
