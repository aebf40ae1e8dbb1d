package evtenix

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

/** The walk-in's creation params as the full evaluation VIN page builds them: it hands on its nullable argument's customer. */
fun CreateWalkingCustomerParams(branchId: Int, customer: WalkingCustomer?) =
    CreateWalkingCustomerParams(branchId, requireNotNull(customer))
