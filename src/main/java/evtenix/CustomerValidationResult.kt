/*
 * Pairs a checked customer with its per-field items and an overall validity flag.
 */
package evtenix

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

data class CustomerValidationResult(
    val customer: WalkingCustomer,
    val dataItems: List<ValidationField>,
    val isValid: Boolean,
)
