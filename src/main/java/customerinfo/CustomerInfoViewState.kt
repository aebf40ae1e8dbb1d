/*
 * Immutable screen state that reducers such as ClearLoadingState replace with changed copies.
 * Every field defaults to not loading or null.
 */
package customerinfo

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import evtenix.CustomerValidationResult

data class CustomerInfoViewState(
    val isLoading: Boolean = false,
    val isConfirmLoading: Boolean = false,
    val customer: WalkingCustomer? = null,
    val validationResult: CustomerValidationResult? = null,
    val error: String? = null,
)
