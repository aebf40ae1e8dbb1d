/*
 * Sends overview analytics events through the given EventSender, tagging each with the inspection
 * id fixed at construction; tracker exposes that same sender.
 */
package app.analytics2

import analytics2.EventSender
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

internal class InspectionOverviewTracker(
    private val baseTracker: EventSender,
    private val inspectionId: String,
) {
    /** The tracker the overview's prompt events go to. */
    val tracker: EventSender
        get() = baseTracker

    /** The inspection was submitted (its sync succeeded). */
    fun submitInspection() {
        baseTracker.track(name = "Overview_SubmitInspection", params = hashMapOf("inspection_id" to inspectionId))
    }

    /**
     * Also sends the overview duration section as its enum constant's name string.
     */
    fun trackSubmitClick() {
        baseTracker.track(
            name = "Overview_SubmitInspectionClick",
            params = hashMapOf(
                "inspection_id" to inspectionId,
                "duration" to AnalyticsDurationSection.OVERVIEW.name,
            ),
        )
    }
}
