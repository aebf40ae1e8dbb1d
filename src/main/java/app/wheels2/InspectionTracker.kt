package app.wheels2

import analytics2.EventSender

/**
 * Keeps an EventSender and the inspection id together.
 */
internal class InspectionTracker(
    private val baseTracker: EventSender,
    private val inspectionId: String
) {
}
