/*
 * Pairs an event sender with the inspection id attached to each tracked event.
 */
package bid2

import analytics2.EventSender

class AuctionRunningItem(
    val baseTracker: EventSender,
    val inspectionId: String
)
