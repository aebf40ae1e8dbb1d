/*
 * Sends analytics events for notifications tied to one inspection, each event carrying a property
 * map built with the inspection id.
 */
package app.inspection3

import analytics2.EventSender
import app.notification.EvaNotificationType

class InspectionTracker(private val baseTracker: EventSender,
                        inspectionId: String) {

    private val eventProperties: HashMap<String, String> = hashMapOf("inspection_id" to inspectionId)

    /**
     * An unknown notification type, or a type with no key for the opened or delivered case, sends
     * nothing.
     */
    fun trackNotification(notificationType: String, wasOpened: Boolean) {
        EvaNotificationType.values()
            .firstOrNull { it.rawValue == notificationType }
            ?.let { notification ->
                val key = if (wasOpened) notification.openedKey else notification.deliveredKey
                key?.let { baseTracker.track(it, eventProperties) }
            }
    }
}
