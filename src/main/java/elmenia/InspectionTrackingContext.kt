/*
 * Pairs an event sender with the inspection id it reports for.
 */
package elmenia

import analytics2.EventSender

class InspectionTrackingContext(
    val baseTracker: EventSender,
    val inspectionId: String,
)
