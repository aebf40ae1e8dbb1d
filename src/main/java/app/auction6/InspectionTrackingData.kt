/*
 * Bundles the event sender with the inspection id it tracks.
 */
package app.auction6

import analytics2.EventSender

internal class InspectionTrackingData(
    val baseTracker: EventSender,
    val inspectionId: String,
)
