/*
 * Declares three host callbacks: showing a screen from fetch params, car info, or an error.
 */
package host

import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams

interface HostCallbacks {
    fun showScreen(params: FetchInspectionParams)
    fun showCarInfo(params: CarInfoParams)
    fun showError(error: String)
}
