/*
 * Holds the colors for a price bar and maps each PriceRangeKey to its range color.
 */
package app.chart.model

import androidx.compose.ui.graphics.Color

data class PriceBarColors(
  val startRangeColor: Color,
  val highRangeColor: Color,
  val moderateRangeColor: Color,
  val lowRangeColor: Color,
  val endRangeColor: Color,
  val suggestedPriceLineColor: Color,
  val priceLimitLineColor: Color,
  val expectedPriceLineColor: Color,
  val backgroundColor: Color? = null
)

/**
 * Covers only HIGH, MODERATE and LOW; the start and end colors are read from their own properties,
 * and the exhaustive when stops compiling if a key is added.
 */
fun PriceBarColors.getColor(key: PriceRangeKey): Color {
  return when (key) {
    PriceRangeKey.HIGH -> highRangeColor
    PriceRangeKey.MODERATE -> moderateRangeColor
    PriceRangeKey.LOW -> lowRangeColor
  }
}
