package app.zendebex

import app.inspection13.InspectionParams

/**
 * Receives the inspection once a VIN step produces a result.
 */
interface VinResultCallback {
    fun onVinResult(inspection: InspectionParams) = submitVin(inspection)

    /** The VIN to submit: VinReducer hands its submit and retry commands' params here (VinViewModel submits them). */
    fun submitVin(params: InspectionParams) = submit(params)

    /** The VIN to submit, as the new inspection's VIN page's view model (StartNewInspectionVinViewModel) takes it. */
    fun submit(params: InspectionParams) {}
}
