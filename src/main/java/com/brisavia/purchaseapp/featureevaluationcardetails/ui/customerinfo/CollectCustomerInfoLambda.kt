/*
 * Runs the save use case for a SaveCustomer action as a suspend block.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class CollectCustomerInfoLambda(
    private val viewModel: CustomerInfoViewModel,
    private val action: CustomerInfoAction.SaveCustomer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The parameterless collect drains the flow and drops every emitted value, so no outcome
        // reaches state.
        viewModel.saveUseCase
            .executeFlow(action.params)
            .collect()
    }
}
