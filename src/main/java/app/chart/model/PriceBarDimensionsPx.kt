/*
 * Holds the price bar sizes in pixels, with the start and end range percent as a Float.
 */
package app.chart.model

import androidx.compose.ui.geometry.Size

data class PriceBarDimensionsPx(
  val barHeight: Float,
  val lineSize: Size,
  val arrowSize: Size,
  val indicatorSize: Size,
  val startEndRangePercent: Float
)
