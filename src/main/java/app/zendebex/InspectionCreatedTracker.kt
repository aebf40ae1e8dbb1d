package app.zendebex

import analytics2.EventSender

internal class InspectionCreatedTracker(private val baseTracker: EventSender) {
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
