package tracking

import analytics2.EventSender

/**
 * The mileage screen's events: each goes out through eventSender with the inspection id it was made with.
 */
class MileageAnalyticsTracker(val eventSender: EventSender, val inspectionId: String)
