package app.evnetia

import analytics2.EventSender

/**
 * Pairs the event sender with the inspection id that every additional-images event sends as
 * "inspection_id".
 */
class InspectionTracker(
    val baseTracker: EventSender,
    val inspectionId: String
)
