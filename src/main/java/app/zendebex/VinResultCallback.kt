package app.zendebex

import app.inspection13.InspectionParams

/**
 * Receives the inspection once a VIN step produces a result.
 */
interface VinResultCallback {
    fun onVinResult(inspection: InspectionParams)
}
