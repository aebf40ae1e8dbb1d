/*
 * Holds the price bar sizes in dp, with startEndRangePercent defaulting to 10.
 */
package app.chart.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

data class PriceBarDimensions(
  val height: Dp,
  val lineSize: DpSize,
  val arrowSize: DpSize,
  val indicatorSize: DpSize,
  val startEndRangePercent: Int = 10
)
