/*
 * Supplies the default price bar colors, dimensions and text style, built from ColorPalette
 * entries and fixed dp and sp sizes.
 */
package app.chart.model

import font.FontWeight
import text.TextStyle
import ui.theme.ColorPalette
import unit.DpSize
import unit.dp
import unit.sp

internal object PriceBarDefaults {
  /**
   * The start range and suggested price line reuse the high range color, and the price limit line
   * reuses the low range color.
   */
  val defaultColors = PriceBarColors(
    startRangeColor = ColorPalette.highRange,
    highRangeColor = ColorPalette.highRange,
    moderateRangeColor = ColorPalette.moderateRange,
    lowRangeColor = ColorPalette.lowRange,
    endRangeColor = ColorPalette.rangeEnd,
    suggestedPriceLineColor = ColorPalette.highRange,
    priceLimitLineColor = ColorPalette.lowRange,
    expectedPriceLineColor = ColorPalette.text
  )

  /**
   * startEndRangePercent is not set here, so it keeps its default of 10.
   */
  val defaultDimensions = PriceBarDimensions(
    height = 16.dp,
    lineSize = DpSize(12.dp, 20.dp),
    arrowSize = DpSize(4.dp, 4.dp),
    indicatorSize = DpSize(10.dp, 24.dp)
  )

  val defaultTextStyle = TextStyle(
    color = ColorPalette.text,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium
  )
}
