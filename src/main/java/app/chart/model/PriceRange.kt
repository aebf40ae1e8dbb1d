/*
 * Pairs a PriceRangeKey with the IntRange of prices it covers; both bounds are inclusive.
 */
package app.chart.model

import kotlin.ranges.IntRange

data class PriceRange(
  val key: PriceRangeKey,
  val range: IntRange
)
