/*
 * Bundles the branch id and the walking customer needed to create one.
 */
package evtenix

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

data class CreateWalkingCustomerParams(
    val branchId: Int,
    val customer: WalkingCustomer
)
