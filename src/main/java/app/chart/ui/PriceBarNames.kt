package app.chart.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.chart.model.PriceBarColors
import app.chart.model.PriceBarDefaults
import app.chart.model.PriceBarDimensions
import app.chart.model.PriceBarDimensionsPx
import app.chart.model.PriceRange
import app.chart.model.PriceRangeKey
import java.text.DecimalFormat

// The names that the price bar's view (drawPriceRange) and painter (PriceBarPainter) call, where they stand under others.

internal val PriceBarDefaults.dimensions: PriceBarDimensions get() = defaultDimensions

internal val PriceBarDefaults.colors: PriceBarColors get() = defaultColors

internal val PriceBarDefaults.textStyle: TextStyle get() = defaultTextStyle

/** A height plus a size's height (the view's padding: two text rows and the label line's height). */
internal operator fun Dp.plus(size: DpSize): Dp = this + size.height

/** A size that the bar's pixel dimensions round to pixels with the density they are made in. */
internal fun DpSize.roundToPx(): DpSize = this

/** The bar's pixel dimensions from the view's arguments: the sizes rounded to whole pixels. */
internal fun Density.PriceBarDimensionsPx(
    height: Float,
    lineSize: DpSize,
    arrowSize: DpSize,
    indicatorSize: DpSize,
    startEndRangePercent: Float
) = PriceBarDimensionsPx(
    barHeight = height,
    lineSize = pixels(lineSize),
    arrowSize = pixels(arrowSize),
    indicatorSize = pixels(indicatorSize),
    startEndRangePercent = startEndRangePercent
)

private fun Density.pixels(size: DpSize) = Size(size.width.roundToPx().toFloat(), size.height.roundToPx().toFloat())

/** A price range's kind, the key its colour is picked by. */
internal val PriceRange.type: PriceRangeKey get() = key

/** The value marker's size: the indicator's. */
internal val PriceBarDimensionsPx.markerSize: Size get() = indicatorSize

/** The value marker's colour: the expected price's line colour. */
internal val PriceBarColors.valueIndicatorColor: Color get() = expectedPriceLineColor

/** The line of the label drawn on the right, the price limit's. */
internal val PriceBarColors.rightLabelLineColor: Color get() = priceLimitLineColor

/**
 * Draws the price bar under the view's argument names: the suggested price against the price limit (the painter's price
 * and market price), the ranges, and the expected price's marker with its label.
 */
internal fun DrawScope.AskQuantityIndicatorPainter(
    suggestedPrices: Int?,
    dimensions: PriceBarDimensionsPx,
    colors: PriceBarColors,
    estimatedPrices: List<PriceRange>,
    price: Int,
    limitPrice: Int,
    numberFormat: DecimalFormat,
    currencySymbol: String,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    suggestedPriceText: String,
    alignmentAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    priceLimitText: String,
    suggestedAndLimitPriceText: String,
    expectedPriceText: String
) = PriceBarPainter(
    price = suggestedPrices,
    dimensions = dimensions,
    colors = colors,
    priceRanges = estimatedPrices,
    label = priceLimitText,
    numberFormat = numberFormat,
    marketPrice = limitPrice,
    currency = currencySymbol,
    textMeasurer = textMeasurer,
    textStyle = textStyle,
    lowerLabel = suggestedPriceText,
    upperLabel = suggestedAndLimitPriceText,
    animatedOffset = alignmentAnimatable,
    valueText = expectedPriceText,
    valueAmount = price,
    animatedAlpha = alphaAnimatable
).invoke(this)
