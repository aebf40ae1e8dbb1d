/*
 * Holds a checkout type, whether it is enabled, and an optional reason.
 */
package app.vehicle

import vehicle.CheckoutType
import vehicle.CheckoutTypeReason

data class CheckoutTypeFragment(
    val enabled: Boolean,
    val type: CheckoutType,
    val reason: CheckoutTypeReason?
)
