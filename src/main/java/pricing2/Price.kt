package pricing2

/**
 * Money amount as an integer paired with a currency string.
 */
data class Price(
    val amount: Int,
    val currency: String
)
