package eltator

import analytics2.EventSender
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus

/*
 * The duplicate-VIN sheet's tracking (EltaTorFragment: a screen view once the stock number is known, a dismissal on
 * cancel). The tree gives the events' and parameters' names nowhere: the names below are placeholders, named as such,
 * that stand until the tracking plan's names are known.
 */
const val ELTATOR_SCREEN_VIEW_EVENT_PLACEHOLDER = "placeholder_eltator_screen_view"
const val ELTATOR_DISMISSAL_EVENT_PLACEHOLDER = "placeholder_eltator_dismissal"
const val ELTATOR_VIN_STATUS_PARAMETER_PLACEHOLDER = "placeholder_vin_status"
const val ELTATOR_VIN_PARAMETER_PLACEHOLDER = "placeholder_vin"
const val ELTATOR_STOCK_NUMBER_PARAMETER_PLACEHOLDER = "placeholder_stock_number"
const val ELTATOR_MSI_APP_PARAMETER_PLACEHOLDER = "placeholder_is_msi_app"
const val ELTATOR_LICENSE_PLATE_FLOW_PARAMETER_PLACEHOLDER = "placeholder_is_license_plate_flow"
const val ELTATOR_SUBMIT_FLOW_PARAMETER_PLACEHOLDER = "placeholder_is_submit_flow"

class EltaTorTracker(
    private val tracker: EventSender,
    private val carInfoData: CarInfoData?,
    private val isMsiApp: Boolean,
    private val isLicensePlateFlow: Boolean,
    private val isSubmitFlow: Boolean,
    private val vinStatus: EltaTorStatus,
    private val vinNumber: String,
    private val stockNumber: String,
) {
    fun trackScreenView() = tracker.track(ELTATOR_SCREEN_VIEW_EVENT_PLACEHOLDER, params())

    fun trackDismissal() = tracker.track(ELTATOR_DISMISSAL_EVENT_PLACEHOLDER, params())

    private fun params() = hashMapOf(
        ELTATOR_VIN_STATUS_PARAMETER_PLACEHOLDER to vinStatus.name,
        ELTATOR_VIN_PARAMETER_PLACEHOLDER to vinNumber,
        ELTATOR_STOCK_NUMBER_PARAMETER_PLACEHOLDER to stockNumber,
        ELTATOR_MSI_APP_PARAMETER_PLACEHOLDER to isMsiApp.toString(),
        ELTATOR_LICENSE_PLATE_FLOW_PARAMETER_PLACEHOLDER to isLicensePlateFlow.toString(),
        ELTATOR_SUBMIT_FLOW_PARAMETER_PLACEHOLDER to isSubmitFlow.toString(),
    )
}
