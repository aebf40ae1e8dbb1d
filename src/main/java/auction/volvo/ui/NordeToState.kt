/*
 * Immutable state with loading, error and availability flags plus an optional price.
 */
package auction.volvo.ui

data class NordeToState(
    val isLoading: Boolean = false,
    val price: Int? = null,
    val hasError: Boolean = false,
    val isAvailable: Boolean = false
)
