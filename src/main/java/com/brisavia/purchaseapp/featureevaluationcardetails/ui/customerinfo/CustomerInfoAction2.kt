/*
 * Sealed action carrying a walking customer, with creation and update variants. Only the update
 * variant also carries an inspection id.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

sealed class CustomerInfoAction2(
    open val customer: WalkingCustomer,
) {
    data class ForCreation(
        override val customer: WalkingCustomer,
    ) : CustomerInfoAction2(customer)

    data class ForUpdate(
        override val customer: WalkingCustomer,
        val inspectionId: Int,
    ) : CustomerInfoAction2(customer)
}
