/*
 * Holds an event sender paired with the inspection identifier it tracks.
 */
package inspection.tracking

import analytics2.EventSender

class TrackedInspection(
    val baseTracker: EventSender,
    val inspectionId: String
)
