/*
 * Bundles an inspection id with the walking customer data to store under it.
 */
package evtenix

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

data class UpdateWalkingCustomerParams(
    val inspectionId: Int,
    val customer: WalkingCustomer,
)
