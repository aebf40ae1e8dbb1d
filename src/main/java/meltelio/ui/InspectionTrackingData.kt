/*
 * Holds an event sender paired with the inspection identifier it tracks.
 */
package meltelio.ui

import analytics2.EventSender

class InspectionTrackingData(
    val baseTracker: EventSender,
    val inspectionId: String
)
