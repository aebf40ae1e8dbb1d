package app.zendebex

import analytics2.EventSender

internal class InspectionCreatedTracker(private val baseTracker: EventSender) {

    /** The sender, under the name the VIN page and its listeners track other events with. */
    val tracker: EventSender get() = baseTracker
    /**
     * Sends one analytics event whose only property is the inspection id.
     */
    fun trackInspectionCreated(inspectionId: String) {
        baseTracker.track(
            "StartEvaluationVin_InspectionCreated",
            hashMapOf(
                "inspection_id" to inspectionId
            )
        )
    }
}
