/*
 * Draws the market price label on the bar's left side: a pointer rising from the start cap's inner
 * edge, turning right and ending in an arrow, with text beside it. PriceBarPainter calls it when
 * price is null or above marketPrice.
 */
package app.chart.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import app.chart.model.PriceBarColors
import app.chart.model.PriceBarDimensionsPx

fun DrawScope.drawLabel(
    text: String,
    textMeasurer: TextMeasurer,
    dimensions: PriceBarDimensionsPx,
    colors: PriceBarColors,
    textStyle: TextStyle
) {
    val barY = size.height.div(2f) - dimensions.barHeight.div(2f)

    // x where the pointer rises: the start cap's inner edge, e.g. 100 on a 1000 px canvas with
    // startEndRangePercent 0.1.
    val barWidth = size.width * (0 + dimensions.startEndRangePercent)

    // 1. Draw "L" shape line
    val linePath = Path()
    linePath.moveTo(barWidth, barY)
    linePath.relativeLineTo(0f, -dimensions.lineSize.height)
    linePath.relativeLineTo(dimensions.lineSize.width, 0f)

    drawPath(
        path = linePath,
        color = colors.suggestedPriceLineColor,
        style = Stroke(width = 2f)
    )

    val arrowSize = dimensions.arrowSize
    drawArrow(
        arrowSize,
        Offset(
            barWidth + dimensions.lineSize.width,
            barY - dimensions.lineSize.height
        ),
        colors.startRangeColor,
        180f
    )

    val priceText = textMeasurer.measure(
        text = AnnotatedString(text),
        style = textStyle
    )

    // Text starts 8 px past the stroke's end, e.g. 100 + 40 + 8 = 148 with lineSize.width 40, and
    // its top sits 75% of its height above the stroke.
    val x = barWidth + dimensions.lineSize.width + 8f
    drawText(
        textLayoutResult = priceText,
        topLeft = Offset(
            x = x,
            y = (barY - dimensions.lineSize.height) - (priceText.size.height * .75f)
        )
    )
}
