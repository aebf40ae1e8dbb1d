/*
 * Pairs an EventSender with an inspection id; the view model injects it per inspection.
 */
package talrador.rejected

import analytics2.EventSender

class TrackedInspection(
    val baseTracker: EventSender,
    val inspectionId: String,
)
