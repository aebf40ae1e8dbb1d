/*
 * Pairs an event sender with the inspection id attached to tracked events.
 */
package app.purchased

import analytics2.EventSender

class InspectionAnalytics(
    val baseTracker: EventSender,
    val inspectionId: String,
)
