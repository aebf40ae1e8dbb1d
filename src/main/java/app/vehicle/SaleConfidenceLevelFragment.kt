/*
 * Holds a key with start and end prices, each price wrapping a typename and a PriceFragment.
 */
package app.vehicle

import vehicle.SaleConfidenceLevelKey

data class SaleConfidenceLevelFragment(
  val key: SaleConfidenceLevelKey,
  val startPrice: StartPrice,
  val endPrice: EndPrice
) {
  data class StartPrice(
    val __typename: String,
    val priceFragment: PriceFragment
  )

  data class EndPrice(
    val __typename: String,
    val priceFragment: PriceFragment
  )
}
