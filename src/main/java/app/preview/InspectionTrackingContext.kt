package app.preview

import analytics2.EventSender

/**
 * Pairs an EventSender with one inspection id for tracking.
 */
class InspectionTrackingContext(
    private val baseTracker: EventSender,
    private val inspectionId: String,
)
