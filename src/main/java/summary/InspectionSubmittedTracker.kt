package summary

import analytics2.EventSender
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

class InspectionSubmittedTracker(
    private val baseTracker: EventSender,
    private val inspectionId: String,
) {
    /**
     * Sends the summary section name as the duration value alongside the inspection id.
     */
    fun trackSubmitted() {
        baseTracker.track(
            "Summary_InspectionSubmitted",
            hashMapOf(
                "inspection_id" to inspectionId,
                "duration" to AnalyticsDurationSection.SUMMARY.name
            )
        )
    }
}
