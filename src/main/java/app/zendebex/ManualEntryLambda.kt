/*
 * Starts the EltaTor check with VinMsiParams built from the fragment's navigation args and text
 * fields. A missing binding gives an empty VIN and a null plate.
 */
package app.zendebex

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment
import app.inspection13.InspectionParams

class ManualEntryLambda(private val fragment: StartNewInspectionVinFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.checkEltaTor(InspectionParams.VinMsiParams(fragment.navArgs.userId, fragment.binding?.vinTextField?.unFormattedVinText ?: "" ,  fragment.binding?.licensePlateTextField?.text, fragment.navArgs.branchId,
            fragment.navArgs.customer, null))
    }
}
