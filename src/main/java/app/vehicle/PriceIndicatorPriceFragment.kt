/*
 * Holds four optional integer prices, each of which can independently be null.
 */
package app.vehicle

data class PriceIndicatorPriceFragment(
    val originalPrice: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val fixedPrice: Int?
)
