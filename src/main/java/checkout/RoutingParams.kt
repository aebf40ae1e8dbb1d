/*
 * Carries the integer price emitted by CheckoutNavigator.buildRequest for routing.
 */
package checkout

data class RoutingParams(
    val price: Int
)
