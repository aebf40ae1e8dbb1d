/*
 * Confirms an update of a walking customer. It sets a loading flag, calls the update use case, and
 * then either navigates on a result or restores the form with an error key.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import kotlinx.coroutines.CoroutineScope
import evtenix.UpdateWalkingCustomerParams

internal class ConfirmCustomerInfoLambda(
    private val viewModel: CustomerInfoViewModel,
    private val action: CustomerInfoAction2.ForUpdate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyReducer { it.copy(isConfirmLoading = true) }
        val params = UpdateWalkingCustomerParams(action.inspectionId, action.customer)
        val result = viewModel.updateUseCase.produce(params)
        // A null result is the only failure signal. The loading flag is cleared only on that path,
        // because success sends Finished instead.
        if (result != null) {
            viewModel.navigate(CustomerInfoEvent.Finished)
        } else {
            viewModel.applyReducer {
                it.copy(isConfirmLoading = false, error = "common_error_message")
            }
        }
    }
}
