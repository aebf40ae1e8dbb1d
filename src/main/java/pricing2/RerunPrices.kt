package pricing2

/**
 * Suggested price and price limit, each possibly missing, plus confidence bands.
 */
data class RerunPrices(
    val suggestedPrice: PriceResult?,
    val priceLimit: PriceResult?,
    val confidenceData: List<SaleConfidence>
)
