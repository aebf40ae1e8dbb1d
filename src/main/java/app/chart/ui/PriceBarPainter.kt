/*
 * Paints a horizontal price bar, centred vertically in the canvas, with coloured segments,
 * labelled pointer lines and an animated value marker. PriceBarPainter is itself a DrawScope
 * lambda: invoke picks a layout from how price compares with marketPrice. It draws the bar either
 * from priceRanges or from fixed proportions, then attaches up to two text labels above it through
 * the local drawLabel or the top-level drawLabel in PriceLabel.kt. In the range-based layouts
 * startEndRangePercent sets each rounded end cap's width as a fraction of the canvas width.
 * drawValueLabel runs after the layout on every pass, so its marker is painted over the bar.
 */
package app.chart.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import app.chart.model.PriceBarColors
import app.chart.model.PriceBarDimensionsPx
import app.chart.model.PriceRange
import app.chart.model.getColor
import java.text.DecimalFormat

/**
 * All inputs are fixed at construction except the two Animatable values, whose current value is
 * read on each draw, so the marker position and opacity follow their animations without building a
 * new painter.
 */
class PriceBarPainter(
    private val price: Int?,
    private val dimensions: PriceBarDimensionsPx,
    private val colors: PriceBarColors,
    private val priceRanges: List<PriceRange>,
    private val label: String,
    private val numberFormat: DecimalFormat,
    private val marketPrice: Int,
    private val currency: String,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val lowerLabel: String,
    private val upperLabel: String,
    private val animatedOffset: Animatable<Float, AnimationVector1D>,
    private val valueText: String,
    private val valueAmount: Int,
    private val animatedAlpha: Animatable<Float, AnimationVector1D>
) : (DrawScope) -> Unit {
    /**
     * with(drawScope) makes size and the draw calls refer to the canvas being painted; the nested
     * drawLabel exists only inside this call and uses the painter's fields directly.
     */
    override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {

        // Label with an "L" shaped pointer line above the bar
        fun DrawScope.drawLabel(
            text:String,
            lineStartsRightSide:Boolean
        ){
            // Top edge of the bar, which is centred vertically: a 100 px tall canvas with a 20 px
            // bar gives 40.
            val barY = size.height.div(2f) - dimensions.barHeight.div(2f)

            // x where the pointer rises: on the right side it is the inner edge of the end cap
            // (1000 px wide with startEndRangePercent 0.1 gives 900); on the left it is the 0.4
            // split used by the price == marketPrice layout.
            val barWidth = if(lineStartsRightSide){
                size.width * (1 - dimensions.startEndRangePercent)
            } else{
                size.width * 0.4f
            }

            // 1. Draw "L" shape line
            val linePath = Path()
            // The stroke rises from the bar's top edge by lineSize.height, then runs sideways by
            // lineSize.width toward the middle of the canvas, so the text lands over the bar
            // rather than past its ends.
            linePath.moveTo(barWidth, barY)
            linePath.relativeLineTo(0f, -dimensions.lineSize.height)
            if(lineStartsRightSide){
                linePath.relativeLineTo(-dimensions.lineSize.width, 0f)
            } else {
                linePath.relativeLineTo(dimensions.lineSize.width, 0f)
            }


            drawPath(
                path = linePath,
                color = if(lineStartsRightSide) colors.rightLabelLineColor else colors.suggestedPriceLineColor,
                style = Stroke(width = 2f)
            )

            // The arrow goes at the free end of the horizontal stroke; the left-side label, whose
            // stroke runs right, passes 180f and colours its arrow startRangeColor although its
            // line uses suggestedPriceLineColor.
            val arrowSize = dimensions.arrowSize
            if(lineStartsRightSide){
                drawArrow(
                    arrowSize,
                    Offset(
                        barWidth - dimensions.lineSize.width,
                        barY - dimensions.lineSize.height),
                    colors.rightLabelLineColor
                )
            } else {
                drawArrow(
                    arrowSize,
                    Offset(
                        barWidth + dimensions.lineSize.width,
                        barY - dimensions.lineSize.height),
                    colors.startRangeColor,
                    180f
                )
            }

            // Right-side text is measured with TextAlign.End so its two lines line up against the
            // pointer end.
            val price = textMeasurer.measure(
                text = AnnotatedString(text),
                style = if(lineStartsRightSide) textStyle.copy(textAlign = TextAlign.End) else textStyle
            )

            // Example with lineSize.width 40 and a 120 px wide text: a right side starting at 900
            // gives 900 - 40 - 120 - 8 = 732, ending 8 px before the stroke; a left side starting
            // at 400 gives 400 + 40 + 8 = 448.
            val xOffset = if(lineStartsRightSide){
                barWidth - dimensions.lineSize.width - price.size.width - 8f
            } else {
                barWidth + dimensions.lineSize.width + 8f
            }
            // The text top is 75% of the text height above the stroke end, so the stroke meets the
            // text a quarter of its height above its bottom.
            drawText(
                price,
                topLeft = Offset(
                    x = xOffset ,
                    y = (barY - dimensions.lineSize.height) - (price.size.height*.75f)
                )
            )
        }

        when {

            // The first matching branch wins; a non-null price below marketPrice matches none, so
            // only the value marker is drawn for it.
            price == null -> {
                val cornerRadius = CornerRadius(
                    dimensions.barHeight,
                    dimensions.barHeight
                )

                // 1. Find the lowest and highest price
                val min = priceRanges.minOfOrNull { it.range.first } ?: error("Missing price range")
                // Both bounds call error when priceRanges is empty, so the later
                // priceRanges.last() is never reached with no ranges.
                val max = priceRanges.maxOfOrNull { it.range.last } ?: error("Missing price range")

                // 2. Calculate grid unit value
                val gridUnit = (size.width * (1 - dimensions.startEndRangePercent * 1)) / (max - min)

                // 3. Start right after the rounded start segment
                var barStart = dimensions.startEndRangePercent * size.width - 1

                val barY = size.height.div(2f) - dimensions.barHeight.div(2f)

                // 4. Draw first rounded corner
                val barStartMarketPricePath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = 0f,
                            top = barY,
                            right = dimensions.startEndRangePercent * size.width,
                            bottom = barY + dimensions.barHeight,
                            topLeftCornerRadius = cornerRadius,
                            bottomLeftCornerRadius = cornerRadius
                        )
                    )
                }

                // The start cap always uses startRangeColor whatever the first range's type, and
                // barStart sits one pixel left of its right edge so the first segment overlaps it.
                drawPath(barStartMarketPricePath, colors.startRangeColor)

                // Segments are laid out in list order, each as wide as its own span times
                // gridUnit; positions never use range.first, so the list must be sorted and
                // contiguous to match min..max. gridUnit reserves only one cap here because the
                // last range forms the rounded right end. Example: canvas 1000 px,
                // startEndRangePercent 0.1, ranges 0..50 and 50..100 give gridUnit 900 / 100 = 9,
                // a 450 px segment from 99 to 549 and a 450 px end from 549 to 999.
                for (item in priceRanges.dropLast(1)) {
                    val widthChange = (item.range.last - item.range.first) * gridUnit
                    drawRect(
                        color = colors.getColor(item.type),
                        topLeft = Offset(
                            x = barStart,
                            y = barY
                        ),
                        size = Size(widthChange, dimensions.barHeight)
                    )

                    barStart += widthChange
                }

                // 5. Draw last rounded corner
                val last = priceRanges.last()
                // The last range becomes the rounded right end, coloured by its own type rather
                // than endRangeColor.
                val endWidth = (last.range.last - last.range.first) * gridUnit
                val barEndMarketPricePath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = barStart,
                            top = barY,
                            right = barStart + endWidth,
                            bottom = barY + dimensions.barHeight,
                            topLeftCornerRadius = CornerRadius.Zero,
                            bottomLeftCornerRadius = CornerRadius.Zero,
                            topRightCornerRadius = cornerRadius,
                            bottomRightCornerRadius = cornerRadius
                        )
                    )
                }
                drawPath(barEndMarketPricePath, colors.getColor(last.type))


                // These named arguments match the top-level drawLabel in PriceLabel.kt, not the
                // local one, so the market price label points from the start cap's inner edge.
                drawLabel(
                    text = "$label\n${numberFormat.format(marketPrice)} $currency",
                    textMeasurer = textMeasurer,
                    dimensions = dimensions,
                    colors = colors,
                    textStyle = textStyle
                )
            }

            // Unlike the null branch, gridUnit reserves both caps (the factor 2), every range
            // becomes a plain segment, and a separate endRangeColor cap follows them. With a 1000
            // px canvas, startEndRangePercent 0.1 and span 0..100, gridUnit is 800 / 100 = 8,
            // segments run from 99 to 899 and the end cap from 899 to 999.
            price > marketPrice -> {

                val cornerRadius = CornerRadius(
                    dimensions.barHeight,
                    dimensions.barHeight
                )

                // 1. Find the lowest and highest price
                val min = priceRanges.minOfOrNull { it.range.first } ?: error("Missing price range")
                val max = priceRanges.maxOfOrNull { it.range.last } ?: error("Missing price range")

                // 2. Calculate grid unit value
                val gridUnit =
                    (size.width * (1 - dimensions.startEndRangePercent * 2)) / (max - min)

                // 3. Start right after the rounded start segment
                var barStart = dimensions.startEndRangePercent * size.width - 1

                val barY = size.height.div(2f) - dimensions.barHeight.div(2f)

                // 4. Draw first rounded corner
                val barStartMarketPricePath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = 0f,
                            top = barY,
                            right = dimensions.startEndRangePercent * size.width,
                            bottom = barY + dimensions.barHeight,
                            topLeftCornerRadius = cornerRadius,
                            bottomLeftCornerRadius = cornerRadius
                        )
                    )
                }

                drawPath(barStartMarketPricePath, colors.startRangeColor)

                // 5. Draw middle
                for (item in priceRanges) {
                    val widthChange = (item.range.last - item.range.first) * gridUnit
                    drawRect(
                        color = colors.getColor(item.type),
                        topLeft = Offset(
                            x = barStart,
                            y = barY
                        ),
                        size = Size(widthChange, dimensions.barHeight)
                    )

                    barStart += widthChange
                }

                // 6. Draw last rounded corner
                val endWidth = size.width * dimensions.startEndRangePercent
                val barEndMarketPricePath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = barStart,
                            top = barY,
                            right = barStart + endWidth,
                            bottom = barY + dimensions.barHeight,
                            topLeftCornerRadius = CornerRadius.Zero,
                            bottomLeftCornerRadius = CornerRadius.Zero,
                            topRightCornerRadius = cornerRadius,
                            bottomRightCornerRadius = cornerRadius
                        )
                    )
                }
                drawPath(barEndMarketPricePath, colors.endRangeColor)

                // Same top-level call as in the null branch, drawn from the left cap's inner edge.
                drawLabel(
                    text = "$label\n${numberFormat.format(marketPrice)} $currency",
                    textMeasurer = textMeasurer,
                    dimensions = dimensions,
                    colors = colors,
                    textStyle = textStyle
                )

                // This local call points from the end cap's inner edge; both labels sit at fixed
                // cap edges, not at positions computed from their amounts.
                drawLabel(
                    text = "$lowerLabel\n${numberFormat.format(price)} $currency",
                    lineStartsRightSide = true
                )
            }

            // Ignores priceRanges and splits the bar at fixed proportions, a 40% start cap and a
            // 60% end piece, both rounded on their outer side and together filling the width.
            price == marketPrice -> {

                val cornerRadius = CornerRadius(
                    dimensions.barHeight,
                    dimensions.barHeight
                )

                val startBarSize = size.width * 0.4f

                val barY = size.height.div(2f) - dimensions.barHeight.div(2f)
                // 4. Draw first rounded corner
                val barStartMarketPricePath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = 0f,
                            top = barY,
                            right = startBarSize,
                            bottom = barY + dimensions.barHeight,
                            topLeftCornerRadius = cornerRadius,
                            bottomLeftCornerRadius = cornerRadius
                        )
                    )
                }

                drawPath(barStartMarketPricePath, colors.startRangeColor)

                // 5. Draw last rounded corner
                val endBarStart = startBarSize
                val endWidth = size.width * 0.6f
                val barEndMarketPricePath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = endBarStart,
                            top = barY,
                            right = endBarStart + endWidth,
                            bottom = barY + dimensions.barHeight,
                            topLeftCornerRadius = CornerRadius.Zero,
                            bottomLeftCornerRadius = CornerRadius.Zero,
                            topRightCornerRadius = cornerRadius,
                            bottomRightCornerRadius = cornerRadius
                        )
                    )
                }
                drawPath(barEndMarketPricePath, colors.endRangeColor)

                // The label rises from the 0.4 split, which the local drawLabel reproduces with
                // size.width * 0.4f.
                drawLabel(
                    text = "$upperLabel\n${numberFormat.format(marketPrice)} $currency",
                    lineStartsRightSide = false
                )
            }
        }


        // Drawn after every branch so the marker sits on top; reading the Animatable values inside
        // the draw pass makes Compose redraw on each animation frame, with the offset used
        // directly as an x in pixels.
        drawValueLabel(
            text = "$valueText\n${numberFormat.format(valueAmount)} $currency",
            textMeasurer = textMeasurer,
            dimensions = dimensions,
            colors = colors,
            textStyle = textStyle,
            animatedOffset.value,
            animatedAlpha.value
        )
    }
}

// Marker with a pointer line below the bar; the text goes to whichever side has more room
private fun DrawScope.drawValueLabel(
    text: String,
    textMeasurer: TextMeasurer,
    dimensions: PriceBarDimensionsPx,
    colors: PriceBarColors,
    textStyle: TextStyle,
    xOffset: Float,
    alpha: Float
) {
    // Centres the marker vertically on the bar, as barY does for the bar itself.
    val markerY = size.height / 2f - dimensions.markerSize.height / 2f
    // Bottom edge of the bar: a 100 px canvas with a 20 px bar gives 60, so the pointer starts
    // where the bar ends.
    val lineStartY = dimensions.barHeight / 2f + size.height / 2f

    val linePath = Path()
    linePath.moveTo(xOffset, lineStartY)
    linePath.relativeLineTo(0f, dimensions.lineSize.height)
    // At or right of the midpoint the stroke turns left, otherwise right; on a 1000 px canvas an x
    // of 500 already turns left. Each branch puts its arrow at the stroke's free end, passing 180f
    // only when the stroke runs right.
    if (xOffset >= size.width / 2f) {
        linePath.relativeLineTo(-dimensions.lineSize.width, 0f)
        drawArrow(
            dimensions.arrowSize,
            Offset(xOffset - dimensions.lineSize.width, dimensions.lineSize.height + lineStartY),
            colors.valueIndicatorColor,
            alpha = alpha
        )
    } else {
        linePath.relativeLineTo(dimensions.lineSize.width, 0f)
        drawArrow(
            dimensions.arrowSize,
            Offset(dimensions.lineSize.width + xOffset, dimensions.lineSize.height + lineStartY),
            colors.valueIndicatorColor,
            180f,
            alpha
        )
    }

    // The line is drawn after the arrow and before the marker, so the marker covers where the
    // stroke leaves the bar.
    drawPath(
        path = linePath,
        color = colors.valueIndicatorColor,
        alpha = alpha,
        style = Stroke(width = 2f)
    )

    drawRoundRect(
        color = colors.valueIndicatorColor,
        topLeft = Offset(xOffset - dimensions.markerSize.width / 2f, markerY),
        size = dimensions.markerSize,
        cornerRadius = CornerRadius(4f, 4f),
        alpha = alpha
    )

    // Repeats the side test so the text follows the stroke. Example: canvas 1000, xOffset 700,
    // lineSize.width 40 and 150 px text give x = 700 - 40 - 150 - 8 = 502, ending 8 px before the
    // stroke's end.
    if (xOffset >= size.width / 2f) {
        // maxLines 2 fits the two-line text built in invoke; the text top sits a quarter of its
        // height below markerY + lineSize.height.
        val textLayout = textMeasurer.measure(
            text = AnnotatedString(text),
            style = textStyle.copy(textAlign = TextAlign.End),
            maxLines = 2
        )
        drawText(
            textLayout,
            topLeft = Offset(
                x = xOffset - dimensions.lineSize.width - textLayout.size.width - 8f,
                y = textLayout.size.height * 0.25f + (dimensions.lineSize.height + markerY)
            ),
            alpha = alpha
        )
    } else {
        val textLayout = textMeasurer.measure(
            text = AnnotatedString(text),
            style = textStyle,
            maxLines = 2
        )
        // Left-side text starts 8 px past the stroke's end, e.g. 300 + 40 + 8 = 348 for xOffset
        // 300.
        drawText(
            textLayout,
            topLeft = Offset(
                x = dimensions.lineSize.width + xOffset + 8f,
                y = textLayout.size.height * 0.25f + (dimensions.lineSize.height + markerY)
            ),
            alpha = alpha
        )
    }
}
