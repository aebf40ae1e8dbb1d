package pricing2

/**
 * Holds a found price or the reason none was found; both nullable.
 */
data class PriceResult(
    val price: Price?,
    val notFoundReason: String?
)
