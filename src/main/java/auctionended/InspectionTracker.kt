/*
 * Pairs an event sender with the inspection id that handlers add to the events they send.
 */
package auctionended

import analytics2.EventSender

class InspectionTracker(
    val baseTracker: EventSender,
    val inspectionId: String,
)
