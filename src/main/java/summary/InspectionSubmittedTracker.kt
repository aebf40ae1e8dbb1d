package summary

import analytics2.EventSender
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

class InspectionSubmittedTracker(
    private val baseTracker: EventSender,
    val inspectionId: String,
) {
    /** The sender, for the 24-hour auction sheet's own events. */
    val analytics: EventSender get() = baseTracker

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

    /** The incomplete-inspection sheet was shown. */
    fun logIncompletePage() {
        baseTracker.track("Summary_IncompleteInspection_Viewed", hashMapOf("inspection_id" to inspectionId))
    }

    /** The incomplete-inspection sheet's action button was clicked. */
    fun logIncompleteClick() {
        baseTracker.track("Summary_IncompleteInspection_Clicked", hashMapOf("inspection_id" to inspectionId))
    }

    /** The summary page was shown. */
    fun trackViewed() {
        baseTracker.track("Summary_Viewed", hashMapOf("inspection_id" to inspectionId))
    }

    /** The custom auction tracks were picked. */
    fun trackCustomAuctionSelected() {
        baseTracker.track("Summary_CustomAuctionTracks_Clicked", hashMapOf("inspection_id" to inspectionId))
    }

    /** The vehicle purchase was picked. */
    fun trackJaldeBexSelected() {
        baseTracker.track("Summary_PurchaseVehicle_Clicked", hashMapOf("inspection_id" to inspectionId))
    }

    /** The instant price was requested. */
    fun trackPricingSelected() {
        baseTracker.track("Summary_RequestPrice_Clicked", hashMapOf("inspection_id" to inspectionId))
    }

    /** The 24-hour auction was picked. */
    fun track24hAuctionClicked() {
        baseTracker.track("Summary_24hAuction_Clicked", hashMapOf("inspection_id" to inspectionId))
    }
}
