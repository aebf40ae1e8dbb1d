/*
 * Original, minimum, maximum and fixed prices, each an optional integer.
 */
package app.inspection.model

data class PriceIndicatorPrice(
    val originalPrice: Int? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val fixedPrice: Int? = null,
)
