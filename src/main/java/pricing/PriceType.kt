package pricing

/**
 * The price that the PI car-information screen offers for an inspection: the guaranteed price, or
 * additional information when no guaranteed price is available.
 */
enum class PriceType {
    ADDITIONAL_INFO,
    GUARANTEED_PRICE,
}
