package velravio

import analytics2.EventSender

/**
 * Holds the tracker together with the inspection it reports for
 */
class TrackerContext(
    val baseTracker: EventSender,
    val inspectionId: String
)
