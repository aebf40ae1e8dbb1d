/*
 * Holds price options as three parts, each a wrapper that pairs a GraphQL __typename with a
 * fragment; the suggested price and the price limit are non-null, while saleConfidenceLevels may
 * be null.
 */
package app.vehicle

data class ExpectedPriceOptionsFragment(
  val suggestedPrice: SuggestedPrice,
  val expectedPriceLimit: ExpectedPriceLimit,
  val saleConfidenceLevels: List<SaleConfidenceLevel>?
) {
  data class SuggestedPrice(
    val __typename: String,
    val suggestedPriceFragment: SuggestedPriceFragment
  )

  data class ExpectedPriceLimit(
    val __typename: String,
    val expectedPriceLimitFragment: ExpectedPriceLimitFragment
  )

  data class SaleConfidenceLevel(
    val __typename: String,
    val saleConfidenceLevelFragment: SaleConfidenceLevelFragment
  )
}
