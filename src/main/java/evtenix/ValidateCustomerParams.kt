/*
 * Wraps the single walking customer that a validation request checks.
 */
package evtenix

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

data class ValidateCustomerParams(val customer: WalkingCustomer)
