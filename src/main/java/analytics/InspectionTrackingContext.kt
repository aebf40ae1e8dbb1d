/*
 * Bundles an event sender with the inspection id its events belong to.
 */
package analytics

import analytics2.EventSender

class InspectionTrackingContext(
    val baseTracker: EventSender,
    val inspectionId: String
)
