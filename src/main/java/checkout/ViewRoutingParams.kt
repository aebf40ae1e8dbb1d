/*
 * Carries a Double price for navigate, where RoutingParams holds an Int price.
 */
package checkout

data class ViewRoutingParams(
    val price: Double
)
