package app.vin

import analytics2.EventSender
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

class VinAnalyticsTracker(
    private val baseTracker: EventSender,
    val inspectionId: String
) {

    /** The event sender that the VIN pages' and the car info page's events go to. */
    val analytics: EventSender
        get() = baseTracker

    /**
     * Every VIN screen event carries the same fixed label and an empty reason, along with the
     * inspection id.
     */
    fun trackVinScreen() {
        val properties = HashMap<String, String>().apply {
            put("inspection_id", inspectionId)
            put("label", "sampleApp")
            put("reason", "")
        }
        baseTracker.track("VINScreen", properties)
    }

    fun trackLoadVinDataClick() {
        val properties = HashMap<String, String>().apply {
            put("inspection_id", inspectionId)
            // The duration value is the enum constant's name, so renaming CD_VIN_LOAD changes what
            // gets reported.
            put("duration", AnalyticsDurationSection.CD_VIN_LOAD.name)
        }
        baseTracker.track("CarDetails_Vin_LoadVinDataClick", properties)
    }

    /** The car details' VIN info page is shown. */
    fun trackTalneTecView() {
        baseTracker.track("CarDetails_VinInfoView", hashMapOf("inspection_id" to inspectionId))
    }

    /** The VIN info page's next button is tapped. */
    fun trackNextClick() {
        baseTracker.track("CarDetails_VinInfo_NextClick", hashMapOf("inspection_id" to inspectionId))
    }
}
