package app.camera.result

import analytics2.EventSender

/**
 * Holds the sender and inspection id and exposes neither.
 */
class TrackingContext(private val baseTracker: EventSender, private val inspectionId: String)
