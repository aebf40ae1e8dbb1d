/*
 * Pairs an event sender with the inspection ID attached to tracked events.
 */
package app.auctionended

import analytics2.EventSender

class InspectionTrackingContext(val tracker: EventSender, val inspectionId: String)
