/*
 * Builds the parameter map for inspection overview analytics, tagging events with the overview
 * duration section and the inspection id as text.
 */
package analytics

import analytics2.EventSender
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

class InspectionOverviewAnalytics(
    private val evaluationParams: EvaluationParams,
    val baseTracker: EventSender
) {
    fun buildTrackingParams(): HashMap<String, String> {
        return hashMapOf(
            "duration" to AnalyticsDurationSection.OVERVIEW.name,
            "inspection_id" to evaluationParams.inspectionId.toString()
        )
    }
}
