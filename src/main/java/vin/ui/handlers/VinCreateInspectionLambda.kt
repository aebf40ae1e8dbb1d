/*
 * Builds a VinInput from the fragment's arguments and its VIN, plate and country fields, then
 * submits it through the view model, with separate handlers for success and failure.
 */
package vin.ui.handlers

import inspection.domain.VinInput
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.SubmitVinResultHandler
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment

class VinCreateInspectionLambda(
    private val fragment: VinFragment,
) : () -> Unit {

    override fun invoke() {
        // Nothing is submitted while the binding is null.
        fragment.binding?.apply {
            val viewModel = fragment.viewModel

            // submitVin builds the operation, and execute runs it and sends the outcome to
            // SubmitVinResultHandler or VinSubmitErrorLambda.
            viewModel.execute(
                viewModel.submitVin(
                    VinInput(
                        fragment.args.branchId,
                        fragment.args.userId,
                        vinEditText.unFormattedVinText,
                        licensePlateEditText.text,
                        countryEditText.text,
                    )
                ),
                SubmitVinResultHandler(viewModel),
                VinSubmitErrorLambda(viewModel),
            )
        }
    }
}
