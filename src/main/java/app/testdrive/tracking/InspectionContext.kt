/*
 * Pairs an event sender with an inspection id for use by tracking code.
 */
package app.testdrive.tracking

import analytics2.EventSender

class InspectionContext(
    val baseTracker: EventSender,
    val inspectionId: String
)
