/*
 * Sealed set of user actions the customer-info screen sends to its view model. ActionCollector
 * maps each subclass to exactly one branch, so adding one means adding a branch there.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import evtenix.LoadWalkingCustomerParams
import evtenix.UpdateWalkingCustomerParams

sealed class CustomerInfoAction {
    data class LoadCustomer(val params: LoadWalkingCustomerParams) : CustomerInfoAction()
    data class SaveCustomer(val params: UpdateWalkingCustomerParams) : CustomerInfoAction()
    data class ValidateCustomer(val action: CustomerInfoValidationReason) : CustomerInfoAction()
    object Cancel : CustomerInfoAction()
    object Confirm : CustomerInfoAction()
}
