/*
 * Builds a VinInput from the arguments and the VIN, plate and country fields and hands it to the
 * view model's submit.
 */
package vin.ui.handlers

import inspection.domain.VinInput
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment

class VinSubmitParamsLambda(
    private val fragment: VinFragment,
) : () -> Unit {

    override fun invoke() {
        // Nothing is submitted while the binding is null. Unlike VinCreateInspectionLambda, this
        // path calls submit, and no result or error handlers are attached here.
        fragment.binding?.apply {
            fragment.viewModel.submit(
                VinInput(
                    fragment.args.branchId,
                    fragment.args.userId,
                    vinEditText.unFormattedVinText,
                    licensePlateEditText.text,
                    countryEditText.text,
                )
            )
        }
    }
}
