/*
 * When run inside a coroutine, submits a walking customer through the VIN view model with the
 * arguments 0 and null.
 */
package app.zendebex

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinViewModel

class ExtractVinContinuation(private val viewModel: StartNewInspectionVinViewModel) {

    suspend fun run() = viewModel.submitWalkingCustomer(0, null)
}
