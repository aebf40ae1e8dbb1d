/*
 * Holds an event sender together with an inspection id.
 */
package app.talrador.state

import analytics2.EventSender

class TrackingParams(
    val baseTracker: EventSender,
    val inspectionId: String,
)
