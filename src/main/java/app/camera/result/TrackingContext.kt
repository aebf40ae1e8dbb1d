package app.camera.result

import analytics2.EventSender

/**
 * Holds the grid's event sender and the inspection id that its events carry.
 */
class TrackingContext(private val baseTracker: EventSender, val inspectionId: String) {
    val tracker: EventSender get() = baseTracker
}
