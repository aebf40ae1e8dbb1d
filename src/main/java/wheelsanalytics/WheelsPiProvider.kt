package wheelsanalytics

import analytics2.EventSender

/** Tracks the price-indicator wheels page being opened and confirmed. */
class WheelsPiProvider(private val eventSender: EventSender) {

    fun trackViewOpened(inspectionId: String) {
        eventSender.track("pi_wheels_viewed", hashMapOf("inspectionId" to inspectionId))
    }

    fun trackViewConfirmed(inspectionId: String) {
        eventSender.track("pi_wheels_confirmed", hashMapOf("inspectionId" to inspectionId))
    }
}
