/*
 * On click, starts the TalneTec flow from a successful state, passing its source type, the car's
 * VIN and the license plate to the fragment's manualFlowNavigator.
 */
package talnetec.ui

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.TalneTecFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.TalneTecState

class TalneTecSearchClickListener(
    private val viewState: TalneTecState.SUCCESS,
    private val fragment: TalneTecFragment,
) : View.OnClickListener {
    override fun onClick(it: View) {
        with(fragment) {
            with(viewState) {
                // Without a VIN the click does nothing; a missing plate is sent as an empty
                // string.
                carInfo.vin?.let {
                    manualFlowNavigator.navigateToTalneTec(
                        inspectionSourceType = viewState.inspectionSourceType,
                        vinNumber = it,
                        licensePlateNumber = carInfo.licensePlate.orEmpty(),
                    )
                }
            }
        }
    }
}
