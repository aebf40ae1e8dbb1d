/*
 * Pairs an event sender with the inspection id sent alongside tracked events.
 */
package prinovex

import analytics2.EventSender

class TalraDorTrackingParams(
    val baseTracker: EventSender,
    val inspectionId: String
)
