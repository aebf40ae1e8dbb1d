/*
 * Opens the TalneTec flow on click, passing the source type and the fragment's VIN, VIN-edit flag
 * and license plate arguments to the fragment's manualFlowNavigator.
 */
package talnetec.ui

import android.view.View
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.CreateTalneTecFragment

internal class CreateTalneTecClickListener(
    private val fragment: CreateTalneTecFragment,
    private val inspectionSourceType: InspectionSourceType,
) : View.OnClickListener {
    override fun onClick(it: View) {
        with(fragment) {
            // Args are read at click time, so they reflect the fragment's current arguments.
            val args = args
            manualFlowNavigator.navigateToTalneTec(
                inspectionSourceType,
                vin = args.vinNumber,
                vinEditEnable = args.vinEditEnable,
                licensePlateNumber = args.licensePlateNumber
            )
        }
    }
}
