/*
 * Routes each action from the view model's action flow to its handling. Load shows the loading
 * flag around the load use case. Save, validate and confirm each hand their work to a separate
 * coroutine object launched in the view model's scope. Cancel clears navigation directly, so emit
 * never waits for the other actions' work to finish.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import customerinfo.CustomerInfoSubmitCoroutine
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCollector(
    private val viewModel: CustomerInfoViewModel
) : FlowCollector<CustomerInfoAction> {
    override suspend fun emit(value: CustomerInfoAction) {
        when (value) {
            is CustomerInfoAction.LoadCustomer -> {
                viewModel.launchScope {
                    viewModel.setState { copy(isLoading = true) }
                    // Only the customer is copied from the loaded state, after the loading flag is
                    // reset.
                    val state = viewModel.loadUseCase.produce(value.params)
                    viewModel.setState {
                        copy(
                            isLoading = false,
                            customer = state.customer
                        )
                    }
                }
            }
            is CustomerInfoAction.SaveCustomer -> {
                viewModel.launchScope(CollectCustomerInfoLambda(viewModel, value))
            }
            is CustomerInfoAction.ValidateCustomer -> {
                viewModel.launchScope(ValidateCustomerInfoLambda(viewModel, value))
            }
            CustomerInfoAction.Cancel -> {
                viewModel.clearNavigation()
            }
            CustomerInfoAction.Confirm -> {
                viewModel.launchScope(CustomerInfoSubmitCoroutine(viewModel))
            }
        }
    }
}
