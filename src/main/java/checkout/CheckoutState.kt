/*
 * Describes one checkout option by type, enabled flag, priority and an optional, mutable reason.
 */
package checkout

import java.io.Serializable

import vehicle.CheckoutTypeReason

data class CheckoutState(
    val type: CheckoutType,
    val isEnabled: Boolean,
    val priority: Int,
    var reason: CheckoutTypeReason?,
) : Serializable
