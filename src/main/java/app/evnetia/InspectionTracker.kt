package app.evnetia

import analytics2.EventSender

/**
 * Pairs the event sender with the inspection id that every additional-images event sends as
 * "inspection_id".
 */
class InspectionTracker(
    val baseTracker: EventSender,
    val inspectionId: String
) {

    /** Reports that the additional photos page was opened. */
    operator fun invoke() {
        baseTracker.track("additional_images_screen_viewed", hashMapOf("inspection_id" to inspectionId))
    }
}
