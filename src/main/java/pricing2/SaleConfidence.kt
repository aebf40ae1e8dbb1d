package pricing2

/**
 * Links a confidence level to a price span from startPrice to endPrice.
 */
data class SaleConfidence(
    val level: ConfidenceLevel,
    val startPrice: Price,
    val endPrice: Price
) {
    enum class ConfidenceLevel {
        LOW, MODERATE, HIGH
    }
}
