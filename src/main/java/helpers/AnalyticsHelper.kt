package helpers

import analytics2.EventSender

/**
 * The evaluation host's events, each carrying the inspection id it was made with (none when the host has no
 * inspection id).
 */
class AnalyticsHelper(private val eventSender: EventSender, inspectionId: Int?) {

    private val eventProperties: HashMap<String, String> =
        inspectionId?.let { hashMapOf("inspection_id" to it.toString()) } ?: HashMap()

    fun trackOverviewScreen() = eventSender.track(OVERVIEW_SCREEN, HashMap(eventProperties))

    fun trackImageUploadAlert() = eventSender.track(IMAGE_UPLOAD_ALERT, HashMap(eventProperties))

    fun trackOutdatedAlert() = eventSender.track(OUTDATED_ALERT, HashMap(eventProperties))

    companion object {
        // Placeholders: the code names no event names for these calls.
        const val OVERVIEW_SCREEN = "overview_screen"
        const val IMAGE_UPLOAD_ALERT = "image_upload_alert"
        const val OUTDATED_ALERT = "outdated_alert"
    }
}
