/*
 * Holds the customer-info screen state and keeps its four use cases public, so the action
 * collector and coroutine objects can call them. On construction it starts collecting its action
 * stream into an ActionCollector, which routes every action back to this view model. Validation
 * results return through handleValidationResult, which either navigates to a full evaluation or
 * launches a follow-up for updates.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import app.base.StateViewModel
import app.usecase.UseCase as CompletableUseCase
import app.usecase.SuspendFunction2 as UseCase
import customerinfo.CustomerInfoViewState
import evtenix.CustomerValidationResult
import evtenix.LoadEvteNixDataState
import evtenix.LoadWalkingCustomerParams
import evtenix.UpdateEvteNixDataState
import evtenix.UpdateWalkingCustomerParams
import evtenix.ValidateCustomerParams

class CustomerInfoViewModel(
    val loadUseCase: UseCase<LoadWalkingCustomerParams, LoadEvteNixDataState>,
    val updateUseCase: UseCase<UpdateWalkingCustomerParams, UpdateEvteNixDataState>,
    val saveUseCase: CompletableUseCase<UpdateWalkingCustomerParams>,
    val validateUseCase: UseCase<ValidateCustomerParams, CustomerValidationResult>
) : StateViewModel<CustomerInfoViewState, CustomerInfoAction, CustomerInfoEvent>(
    CustomerInfoViewState()
) {
    init {
        // Collecting suspends for as long as the scope lives, so it runs in its own launched
        // coroutine rather than blocking construction.
        launchScope {
            collectActions()
        }
    }

    private suspend fun collectActions() {
        actions.collect(ActionCollector(this))
    }

    // Stores the validation result, then continues depending on why validation was requested.
    suspend fun handleValidationResult(
        action: CustomerInfoAction.ValidateCustomer,
        result: CustomerValidationResult
    ) {
        setState { copy(customer = result.customer, validationResult = result) }
        when (val reason = action.reason) {
            is CustomerInfoAction2.ForCreation -> {
                navigate(CustomerInfoEvent.ToStartFullEva(result.customer))
            }
            is CustomerInfoAction2.ForUpdate -> {
                launchScope(ForUpdateReasonLambda(this, reason))
            }
        }
    }
}
