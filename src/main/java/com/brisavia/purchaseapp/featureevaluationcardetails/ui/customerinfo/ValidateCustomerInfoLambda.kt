/*
 * Validates the customer carried by a ValidateCustomer action. A valid result is handed back to
 * the view model with the action, and an invalid one is written into state with a validation error
 * key.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import kotlinx.coroutines.CoroutineScope
import evtenix.ValidateCustomerParams

internal class ValidateCustomerInfoLambda(
    private val viewModel: CustomerInfoViewModel,
    private val action: CustomerInfoAction.ValidateCustomer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val validator = viewModel.validateUseCase
        val params = ValidateCustomerParams(action.reason.customer)
        val result = validator.produce(params)
        if (result.isValid) {
            viewModel.handleValidation(action, result)
        } else {
            // The result's customer replaces the one in state, and the whole result is stored
            // alongside the error key.
            viewModel.applyReducer {
                it.copy(
                    customer = result.customer,
                    validationResult = result,
                    error = "fields_validation_error",
                )
            }
        }
    }
}
