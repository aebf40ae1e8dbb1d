package app.chart.model

import unit.Dp
import unit.DpSize

/**
 * startEndRangePercent defaults to 10, a whole percent of the bar.
 */
data class PriceBarDimensions(
  val height: Dp,
  val lineSize: DpSize,
  val arrowSize: DpSize,
  val indicatorSize: DpSize,
  val startEndRangePercent: Int = 10
)
