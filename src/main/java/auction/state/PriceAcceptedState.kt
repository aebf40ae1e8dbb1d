/*
 * Immutable value carrying the new price as an Int for BidActionsHandler.
 */
package auction.state

data class PriceAcceptedState(
    val newPrice: Int,
)
