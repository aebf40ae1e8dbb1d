/*
 * Holds an optional price, typed with its __typename, and an optional reason text.
 */
package app.vehicle

data class SuggestedPriceFragment(
    val price: Price?,
    val notFoundReason: String?
) {
    data class Price(
        val __typename: String,
        val priceFragment: PriceFragment
    )
}
