/*
 * Holds an event sender together with an inspection id.
 */
package app.preview

import analytics2.EventSender

class InspectionTrackingContext(
    val baseTracker: EventSender,
    val inspectionId: String,
)
